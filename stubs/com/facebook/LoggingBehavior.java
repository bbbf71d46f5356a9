// Stand-in: Facebook SDK's LoggingBehavior (only the value the code names).
package com.facebook;
public enum LoggingBehavior { APP_EVENTS }

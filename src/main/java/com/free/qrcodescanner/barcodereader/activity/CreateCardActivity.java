/*
 * Runs the form for creating or editing a contact card (vCard) code. initData looks up a stored
 * record by the "FILE_ID" extra and fills the fields from its parsed contact; otherwise it starts
 * a new FileBean. Save checks the input, builds a contact ScanResult with formatted text, and
 * after a storage-permission check opens CreateResultActivity. A saved CardSaveEvent on the main
 * thread turns that card plus the event's style values into a model.ScanResult, posts it on the
 * default EventBus, and closes the screen. The time from initData to onDestroy is reported as a
 * tracking event.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;

import app.base.OnConfirmListener;
import app.base.PermissionGroups;
import app.scan.ScanResult;
import app.util.ImageLoader;
import app.util.PermissionUtils;
import app.util.TrackingEvents;

import database.FileBean;
import database.FileManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.CardSaveEvent;

public class CreateCardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Set in initData and read in onDestroy to measure how long the screen stayed open, in
     * milliseconds.
     */
    public long startTime = 0L;
    // 表单输入字段
    @BindView(R.id.et_firstname)
    public EditText etFirstname; // 姓名
    @BindView(R.id.et_lastname)
    public EditText etLastname; // 姓氏
    @BindView(R.id.et_phone)
    public EditText etPhone; // 电话
    @BindView(R.id.et_email)
    public EditText etEmail; // 邮箱
    @BindView(R.id.et_address)
    public EditText etAddress; // 地址
    @BindView(R.id.et_zipcode)
    public EditText etZipcode; // 邮编
    @BindView(R.id.et_city)
    public EditText etCity; // 城市
    @BindView(R.id.et_state)
    public EditText etState; // 省/州
    @BindView(R.id.et_country)
    public EditText etCountry; // 国家
    @BindView(R.id.et_url)
    public EditText etUrl; // 网址
    @BindView(R.id.et_organization)
    public EditText etOrganization; // 机构
    @BindView(R.id.et_role)
    public EditText etRole; // 角色
    @BindView(R.id.et_birthday)
    public EditText etBirthday; // 生日
    @BindView(R.id.et_nickname)
    public EditText etNickname; // 昵称
    @BindView(R.id.et_note)
    public EditText etNote; // 备注
    /**
     * Read from the "ID" extra in initViews, with -1 when the extra is absent. It is passed on
     * unchanged in the created-code event (model.ScanResult).
     */
    public Long cardId;

    /**
     * Lets the anonymous permission callback in saveCard reach this activity's openResultScreen,
     * because inside that callback "this" is the callback object.
     */
    public static void openResultFrom(CreateCardActivity createCardActivity) {
        createCardActivity.openResultScreen();
    }

    /**
     * 启动CreateCardActivity的便捷方法
     *
     * @param context 上下文
     * @param fileId  文件ID
     * @param cardId  记录ID
     */
    public static void start(Context context, String fileId, Long cardId) {
        Intent intent = new Intent(context, CreateCardActivity.class);
        // NEW_TASK lets callers pass a non-activity context, such as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both extras are read back in initViews under the same keys.
        intent.putExtra("FILE_ID", fileId);
        intent.putExtra("ID", cardId);
        context.startActivity(intent);
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        // 设置软键盘模式：默认隐藏软键盘，弹出时平移视图保持输入框可见
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_create_card;
    }

    /**
     * 获取Presenter实例
     *
     * @return null
     */
    @Override
    public OnConfirmListener getPresenter() {
        // No presenter; the form logic lives in this activity.
        return null;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 恢复状态的Bundle
     * @param contentView        根视图
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // The two strings are joined with no separator, so any spacing must be inside the
        // resources.
        tvTitle.setText(getString(R.string.create_action) + getString(R.string.create_vcard));
        // 获取传入的参数
        fileId = getIntent().getStringExtra("FILE_ID");
        // A missing "ID" extra becomes -1, which is passed on as is.
        cardId = getIntent().getLongExtra("ID", -1L);
        // 加载顶部导航栏背景
        ImageLoader.setupBar(this, bar);
    }

    /**
     * Activity结果回调处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的Intent数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; this screen handles no result itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        startTime = System.currentTimeMillis(); // 记录开始时间
        // A null or empty file id means a new card, so the else branch below runs.
        if (!TextUtils.isEmpty(fileId)) {
            // 通过文件ID查找历史记录中的文件信息
            historyRecord = FileManager.getInstance().findFile(fileId);

            if (historyRecord == null) {
                // 如果文件不存在，创建新的文件记录
                historyRecord = new FileBean();
                // A record that is not found is treated like a new one, and the fields stay empty.
                historyRecord.setSortKey(0);
            } else {
                // 如果文件存在，解析文件内容
                ScanResult result = ScanResult.parse(activity, historyRecord.getPath());
                if (result != null && result.getContact() != null) {
                    // 填充联系人信息到各个输入框
                    etFirstname.setText(result.getContact().getFirstName());
                    etLastname.setText(result.getContact().getLastName());
                    etPhone.setText(result.getContact().getTel());
                    etEmail.setText(result.getContact().getEmail());
                    etAddress.setText(result.getContact().getAddress());
                    etZipcode.setText(result.getContact().getZipcode());
                    etCity.setText(result.getContact().getCity());
                    etState.setText(result.getContact().getState());
                    etCountry.setText(result.getContact().getCountry());
                    etUrl.setText(result.getContact().getWebsite());
                    etOrganization.setText(result.getContact().getOrganization());
                    etRole.setText(result.getContact().getRole());
                    etBirthday.setText(result.getContact().getBirthday());
                    etNickname.setText(result.getContact().getNickname());
                    etNote.setText(result.getContact().getNote());
                }
            }
        } else {
            // 创建新的文件记录
            historyRecord = new FileBean();
            historyRecord.setSortKey(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 计算并记录界面停留时间
        long endTime = System.currentTimeMillis(); // 记录结束时间
        // For example, open at 1000 ms and destroyed at 6500 ms gives 5500, which is sent as the
        // string "5500".
        long duration = endTime - startTime; // 计算停留时长
        QRCode4Application.trackEvent(TrackingEvents.BOX_DURATION, duration + "", TrackingEvents.CREATE_TOOL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDone(CardSaveEvent event) {
        // An unsaved event is ignored, and the form stays open.
        if (event.isSaved()) {
            // 如果保存成功，创建结果事件并通过事件总线发送
            model.ScanResult createdEvent = new model.ScanResult(
                    contactCard.getText(),
                    contactCard.getType(),
                    event.getLogo(),
                    event.getBgColor(),
                    event.getCodeColor(),
                    event.getFrame(),
                    fileId,
                    cardId
            );
            EventBus.getDefault().post(createdEvent);
            finish();
        }
    }

    /**
     * Null until the first valid save; rebuilt on every later save.
     */
    public ScanResult contactCard;
    public String fileId;
    /**
     * Assigned in initData, and its id decides in openResultScreen which start call is used.
     */
    public FileBean historyRecord;

    @OnClick({R.id.cancel, R.id.save})
    public void onViewClicked(View view) {
        // Drops a click that isFastClick reports as too close to the previous one.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            // Order of checks: reject an all-empty form, then reject a bad email, and only then
            // build the card. Fields are tested with TextUtils.isEmpty, so a field holding only
            // spaces counts as filled.
            case R.id.save:
                // 检查是否填写了至少一个字段
                if (TextUtils.isEmpty(etFirstname.getText().toString()) &&
                        TextUtils.isEmpty(etLastname.getText().toString()) &&
                        TextUtils.isEmpty(etPhone.getText().toString()) &&
                        TextUtils.isEmpty(etEmail.getText().toString()) &&
                        TextUtils.isEmpty(etAddress.getText().toString()) &&
                        TextUtils.isEmpty(etZipcode.getText().toString()) &&
                        TextUtils.isEmpty(etCity.getText().toString()) &&
                        TextUtils.isEmpty(etState.getText().toString()) &&
                        TextUtils.isEmpty(etCountry.getText().toString()) &&
                        TextUtils.isEmpty(etUrl.getText().toString()) &&
                        TextUtils.isEmpty(etOrganization.getText().toString()) &&
                        TextUtils.isEmpty(etRole.getText().toString()) &&
                        TextUtils.isEmpty(etBirthday.getText().toString()) &&
                        TextUtils.isEmpty(etNickname.getText().toString()) &&
                        TextUtils.isEmpty(etNote.getText().toString())) {
                    showToast(getString(R.string.err_vcard_empty));
                    return;
                }

                // 验证邮箱格式是否有效
                if (!TextUtils.isEmpty(etEmail.getText().toString())) {
                    // Runs only when an email was typed, so a blank email never blocks saving.
                    boolean email = ImageLoader.isEmail(etEmail.getText().toString());
                    if (!email) {
                        showToast(getString(R.string.err_vcard_email));
                        return;
                    }
                }

                // 创建联系人卡片对象（类型6）
                contactCard = new ScanResult(6);
                // The contact must be attached before the setters below, since each one goes
                // through getContact().
                contactCard.setContact(new ScanResult.ContactInfo());

                // 设置各个字段的值
                contactCard.getContact().setFirstName(etFirstname.getText().toString());
                contactCard.getContact().setLastName(etLastname.getText().toString());
                contactCard.getContact().setTel(etPhone.getText().toString());
                contactCard.getContact().setEmail(etEmail.getText().toString());
                contactCard.getContact().setAddress(etAddress.getText().toString());
                contactCard.getContact().setZipcode(etZipcode.getText().toString());
                contactCard.getContact().setCity(etCity.getText().toString());
                contactCard.getContact().setState(etState.getText().toString());
                contactCard.getContact().setCountry(etCountry.getText().toString());
                contactCard.getContact().setWebsite(etUrl.getText().toString());
                contactCard.getContact().setOrganization(etOrganization.getText().toString());
                contactCard.getContact().setRole(etRole.getText().toString());
                contactCard.getContact().setBirthday(etBirthday.getText().toString());
                contactCard.getContact().setNickname(etNickname.getText().toString());
                contactCard.getContact().setNote(etNote.getText().toString());

                // 格式化联系人信息并保存
                contactCard.setText(contactCard.getContact().formatContact());
                saveCard();
                break;
            default:
                break;
        }
    }

    public final void openResultScreen() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new record (no id) opens in the saved default style.
        if (historyRecord.getId() == null) {
            CreateResultActivity.startSimple(CreateCardActivity.this, contactCard.getText(), false);
            return;
        }
        // An existing record reopens with its own stored status, sort key, file mode and level.
        CreateResultActivity.startWithOptions(
                CreateCardActivity.this,
                contactCard.getText(),
                false,
                historyRecord.getStatus(),
                historyRecord.getSortKey(),
                historyRecord.getFileMode(),
                historyRecord.getLevel()
        );
    }

    public final void saveCard() {
        // With no card or empty text it returns silently, with no message.
        if (contactCard != null && !TextUtils.isEmpty(contactCard.getText())) {
            // 检查并请求必要的权限
            List<String> permissions = PermissionGroups.STORAGE_PERMISSIONS;
            if (!PermissionUtils.hasPermissions(activity, permissions)) {
                // The request is asynchronous, so the result screen opens only from onGranted.
                PermissionUtils.requestPermissions(this, permissions, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openResultFrom(CreateCardActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        // On denial the user stays on the form with the input kept and can press
                        // save again.
                        showToast(getString(R.string.permission_storage_denied));
                    }
                });
            } else {
                // Permission already held: open the result screen at once.
                openResultScreen();
            }
        }
    }

    /**
     * Styled by ImageLoader.setupBar in initViews.
     */
    @BindView(R.id.bar)
    public ImageView bar;
}

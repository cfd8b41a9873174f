/*
 * Runs the patient app's home screen. Creation sets up an auto-looping header pager with three dot
 * indicators and starts a header picture request. Each resume shows either the logged-out or the
 * logged-in panel according to the shared AppContext.isLogin flag, and tries a background login
 * from stored credentials when the "auto_login" preference is "1". onLoadFinish takes a user
 * model, stores it and switches to the greeting panel. Click handlers open the two drawers and
 * launch feature screens, and the account actions send logged-out users to LoginActivity instead.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdatePassActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.basichosptial.user.UserRegisterActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.basichosptial.user.task.LoginTask;
import com.lanrelor.wlyy.R;
import com.pelvofen.utils.AesUtils;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.more.FeedBackActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseActivity {

    /**
     * Panel shown while logged out; LoginOut makes it visible and LoginIn hides it.
     */
    @InjectView(R.id.main_1)
    LinearLayout main_1;

    /**
     * Panel shown while logged in, holding the greeting text; it is toggled opposite to main_1.
     */
    @InjectView(R.id.main_2)
    LinearLayout main_2;

    @InjectView(R.id.username)
    TextView username;

    @InjectView(R.id.user_action_1) LinearLayout user_action_1;
    @InjectView(R.id.user_action_2) LinearLayout user_action_2;
    @InjectView(R.id.user_action_3) LinearLayout user_action_3;
    @InjectView(R.id.user_action_4) LinearLayout user_action_4;

    /**
     * Container for the logout action, visible only while the logged-in panel is shown.
     */
    @InjectView(R.id.user_action_out)
    FrameLayout user_action_out;

    @InjectView(R.id.drawer_layout)
    DrawerLayout mDrawer_layout;

    @InjectView(R.id.pager)
    AutoLoopViewPager pager;
    @InjectView(R.id.home_header_dot_1)
    ImageView dot1;
    @InjectView(R.id.home_header_dot_2)
    ImageView dot2;
    @InjectView(R.id.home_header_dot_3)
    ImageView dot3;
    @InjectView(R.id.home_header_text)
    TextView note;
    private HomePagerAdapter adapter;

    @InjectView(R.id.login_out) Button login_out;

    @InjectView(R.id.user) Button user;
    @InjectView(R.id.login)
    ImageView login;
    @InjectView(R.id.register)
    ImageView register;

    /**
     * Time of the last back press that showed the exit tip. It starts at 0, so the first press
     * always shows the tip rather than finishing.
     */
    private long currentTime;
    private long delayedTime = 50;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home_xyyy);
        BK.inject(this);
        // init works on the annotated view fields, so it must stay after the layout is set and the
        // fields are injected.
        init();
        UpdateUitl.update(this, false);
    }


    private void init() {
        adapter = new HomePagerAdapter(this);
        note.setVisibility(View.GONE);
        pager.setNoteText(note);
        pager.setAdapter(adapter);
        pager.addDots(dot1);
        pager.addDots(dot2);
        pager.addDots(dot3);
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);
        // The dot views and drawables above are configured before the picture request starts, so
        // the pager is ready when the pictures load.
        pager.setChange(true);
        // 加载轮播图片,成功后由 HeaderSuccessEvent 刷新 adapter
        new HeaderPiclTask(this, this).requestIndex();
    }

    /**
     * 连按两次返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at time t shows the tip and returns true to consume the key. A press at
        // t+1200 gives 1200 < 3000 and finishes. A press at t+3500 shows the tip again and
        // restarts the three-second window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - currentTime >= 3000) {
                this.currentTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                return true;
            } else {
                finish();
                return false;
            }
        }
        // Keys other than back are not consumed, so default handling still runs.
        return false;
    }



    /**
     * Finishes only when the new intent is non-null and carries "exit" as true; a missing extra
     * defaults to false. The caller ignores the returned flag.
     */
    private boolean exit(Intent intent) {
        if ((intent != null) && (intent.getBooleanExtra("exit", false))) {
            finish();
            return true;
        }
        return false;
    }

    private void goLogin() {
        AppConfig config = AppConfig.getInstance(this);
        String name = config.get("user_name");
        // LoginActivity stores the password encrypted with the phone number, so it is decrypted
        // here before LoginTask encrypts it for the request.
        String password = AesUtils.decryptValue(name, config.get("pass_word"));
        // If either the stored name or the decrypted password is empty, no request is sent and the
        // logged-out panel stays.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) return;
        // The login result is expected to come back through onLoadFinish, which flips the session
        // flag and the panels.
        LoginTask task = new LoginTask(this, this);
        task.setClass(name, password);
        task.requestIndex();
    }

    private boolean isAutoLogin() {
        String auto_login = AppConfig.getInstance(this).get("auto_login");
        // Only the exact string "1" enables auto-login. A missing value or the "0" written by
        // login_out disables it.
        return "1".equals(auto_login);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.onResume();
        // This check runs on every resume, so returning from LoginActivity or another screen
        // re-reads the shared flag and shows the matching panel.
        if(!AppContext.isLogin){
            // LoginOut only switches the panels; "auto_login" is kept, so goLogin runs when it is "1".
            LoginOut();
            if(isAutoLogin()) goLogin();
        }else {
            LoginIn();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        exit(intent);
    }

    @OnClick(R.id.login) public void login() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void LoginIn() {
        // Reads AppContext.userModel, so it must be called only after a user has been stored, as
        // onLoadFinish does first.
        username.setText("Hi,"+AppContext.userModel.name);
        main_1.setVisibility(View.GONE);
        main_2.setVisibility(View.VISIBLE);
        user_action_out.setVisibility(View.VISIBLE);
    }

    /**
     * This resets the session flag and the views. Only the logout button also clears the stored
     * auto-login preference.
     */
    public void LoginOut() {
        AppContext.isLogin = false;
        main_1.setVisibility(View.VISIBLE);
        main_2.setVisibility(View.GONE);
        user_action_out.setVisibility(View.GONE);
    }

    @OnClick(R.id.login_out) public void login_out(){
        LoginOut();
        // Writing "0" makes isAutoLogin false on the next resume, so goLogin is skipped until a
        // login stores "1" again.
        AppConfig.getInstance(AppContext.getAppContext()).set("auto_login", "0");
    }

    /**
     * Sets the shared flag and the user before LoginIn, because LoginIn reads userModel.name for
     * the greeting.
     */
    public void onLoadFinish(UserModel user) {
        AppContext.isLogin = true;
        AppContext.userModel = user;
        if(AppContext.isLogin){
            LoginIn();
        }
    }

    @OnClick(R.id.register) public void user_register(){
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    /**
     * The account actions below share this guard. Logged out, they show a login prompt toast and
     * open LoginActivity. Logged in, they open their own screen.
     */
    @OnClick(R.id.user_action_1) public void user_action_1(){
        if (!AppContext.isLogin) {
            Toaster.show(this, R.string.register_doctor_schedul_login_msg_1);
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    @OnClick(R.id.user_action_2) public void user_action_2(){
        if (!AppContext.isLogin) {
            Toaster.show(this, R.string.register_doctor_schedul_login_msg_1);
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, UpdatePassActivity.class));
        }
    }

    @OnClick(R.id.user_action_3) public void user_action_3(){
        if (!AppContext.isLogin) {
            Toaster.show(this, R.string.register_doctor_schedul_login_msg_1);
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(this, UserRegisterHistoryActivity.class);
            // Opens the same history screen as user_action_4; the two differ only by the "type"
            // extra, 0 here and 1 there.
            intent.putExtra("type",0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.user_action_4) public void user_action_4(){
        if(!AppContext.isLogin){
            Toaster.show(this, R.string.register_doctor_schedul_login_msg_1);
            startActivity(new Intent(this, LoginActivity.class));
        }else {
            Intent intent = new Intent(this, UserRegisterHistoryActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }
    }

    /**
     * This view has no injected field, but the click is still bound by id. When logged in, it only
     * shows a tip toast.
     */
    @OnClick(R.id.user_action_5) public void user_action_5(){
        if (!AppContext.isLogin) {
            Toaster.show(this, R.string.register_doctor_schedul_login_msg_1);
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Toaster.show(this, R.string.function_tip);
        }
    }

    @OnClick(R.id.more_callphone)
    public void more_callphone() {
        // The number to dial comes from a string resource, so it can change without code changes.
        Utils.call(this, getString(R.string.more_callphone_phone));
    }

    @OnClick(R.id.more_feedback)
    public void more_feedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    /**
     * 手机应用更新
     */
    @OnClick(R.id.more_update)
    public void more_update() {
        // Same update call as in onCreate, but with true instead of false.
        UpdateUitl.update(this, true);
    }

    @OnClick(R.id.more_web)
    public void more_web() {
        startActivity(new Intent(this, WebClientActivity.class));
    }


    @OnClick(R.id.user) public void user(){
        // The user button opens the left drawer, and the other button opens the right one.
        mDrawer_layout.openDrawer(Gravity.LEFT);
    }

    @OnClick(R.id.other) public void other(){
        mDrawer_layout.openDrawer(Gravity.RIGHT);
    }


    @OnClick(R.id.home_item_5)
    public void depart() {
        startActivity(new Intent(this, DepartmentListActivity.class));
    }

    @OnClick(R.id.home_item_4)
    public void askonline() {
        // Shows only a long toast; no screen is launched.
        Toast.makeText(this, R.string.function_tip_online, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.home_item_3)
    public void selftest(View view) {
        startActivity(new Intent(this, SymptomCheckActivity.class));
    }

    @OnClick(R.id.home_item_8)
    public void healthPedia() {
        startActivity(new Intent(this, HealthCategoryActivity.class));
    }

    @OnClick(R.id.home_item_6)
    public void navigation() {
        startActivity(new Intent(this, HospitalDetailActivity.class));
    }

    @OnClick(R.id.home_item_1)
    public void register() {
        startActivity(new Intent(this, RegisterNoteActivity.class));
    }

    @OnClick(R.id.home_item_2)
    public void report() {
        startActivity(new Intent(this, ReportSearchActivity.class));
    }

    @OnClick(R.id.home_item_7)
    public void article() {
        startActivity(new Intent(this, ArticleTabCategroryActivity.class));
    }
}

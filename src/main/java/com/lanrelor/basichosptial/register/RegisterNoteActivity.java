/*
 * Shows the registration notes screen, with a collapsible section and four entry buttons. The
 * toggle shows or hides the more view and swaps the icon to match. Book, register and number pass
 * through isLogin(), which returns true only for a logged-in user whose AppConfig reports full
 * info. Call opens its screen without that check. Book and register both open DepartListActivity
 * and differ only in the "type" extra, 0 or 1.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.call.CallCheckMainActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.wlyy.R;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity extends BaseActivity {

    @InjectView(R.id.register_note_open)
    ImageView open;

    @InjectView(R.id.register_note_more)
    View more;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_register_note);
        BK.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.register_note_title);
    }

    @OnClick(R.id.register_note_open)
    public void open() {
        // Any state other than VISIBLE, GONE or INVISIBLE alike, counts as collapsed. This branch
        // then calls setGone with false and sets the close icon.
        if(more.getVisibility() != View.VISIBLE){
            ViewUtils.setGone(more, false);
            open.setImageResource(R.drawable.btn_register_note_close_selector);
        }else{
            ViewUtils.setGone(more, true);
            open.setImageResource(R.drawable.btn_register_note_open_selector);
        }
    }

    @OnClick(R.id.register_note_submit_1)
    public void book(){
        if(isLogin()){
            startActivity(new Intent(RegisterNoteActivity.this, DepartListActivity.class).putExtra("type",0));
        }
    }
    @OnClick(R.id.register_note_submit_2)
    public void register(){
        if(isLogin()){
            startActivity(new Intent(RegisterNoteActivity.this, DepartListActivity.class).putExtra("type",1));
        }
    }
    @OnClick(R.id.register_note_submit_3)
    public void call(){
        startActivity(new Intent(RegisterNoteActivity.this,CallCheckMainActivity.class));
    }
    @OnClick(R.id.register_note_submit_4)
    public void number(){
        if(isLogin()){
            startActivity(new Intent(RegisterNoteActivity.this,PatientNumberListActivity.class));
        }
    }
    /**
     * Returns false after starting LoginActivity, when not logged in, or UpdateUserInfoActivity,
     * when the profile is incomplete. Both are started with the extra "from" set to 1. On false
     * the calling handler starts nothing else.
     */
    private boolean isLogin() {
        boolean isOK = false;
        if (!AppContext.isLogin) {
            Intent intent = new Intent(RegisterNoteActivity.this, LoginActivity.class);
            intent.putExtra("from",1);
            startActivity(intent);
        } else {
            AppConfig appConfig = AppConfig.getInstance(this);
            if (!appConfig.isFull()) {
                Intent intent = new Intent(RegisterNoteActivity.this, UpdateUserInfoActivity.class);
                intent.putExtra("from",1);
                startActivity(intent);
            } else {
                isOK = true;
            }
        }
        return isOK;
    }
}

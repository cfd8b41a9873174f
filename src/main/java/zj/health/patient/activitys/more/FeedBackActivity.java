/*
 * Collects a feedback message and a contact phone number or email, keeps submit enabled only while
 * both fields hold text, and sends them with FeedBackTask. onCreate sets the layout and binds the
 * views before init, since init attaches the watcher to those views. init also restores the two
 * saved str_ fields, which are what a state save keeps.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

// 用户反馈
public class FeedBackActivity extends BaseLoadingActivity<String> {
	@InjectView(R.id.feedback_userinfo)
	EditText feedback_userinfo;
	@InjectView(R.id.feedback_content)
	EditText feedback_content;
	@InjectView(R.id.feedback_submit)
	Button feedback_submit;
	
	/**
	 * Set only in feedback, before validation, and kept across state saves by Bundles; restoring
	 * them does not write them back into the EditTexts.
	 */
	String str_feedback_content;
	String str_feedback_userinfo;
	
	private void getContent() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feedback);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.more_feedback);
		getContent();
		init(savedInstanceState);
	}
	
	private void init(Bundle state){
		if(state!=null){
			Bundles.restoreInstanceState(this, state);
		}
		feedback_content.addTextChangedListener(feed);
		feedback_userinfo.addTextChangedListener(feed);
	}
	
	/**
	 * One watcher serves both fields, so an edit to either one re-checks submitEnabled.
	 */
	private TextWatcher feed=new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable editable) {
			feedback_submit.setEnabled(submitEnabled());
		};
	};
	
	private boolean submitEnabled(){
		// True only when neither field is empty; for example, content "hi" with a blank contact
		// field gives false.
		return !(TextUtils.isEmpty(feedback_content.getText())|| TextUtils.isEmpty(feedback_userinfo.getText()));
	}
	
	@OnClick(R.id.feedback_submit)
	public void feedback(){
		str_feedback_content=feedback_content.getText().toString();
		str_feedback_userinfo=this.feedback_userinfo.getText().toString();
		// The contact must pass as a phone number or as an email; if both checks fail, a toast is
		// shown and nothing is sent.
		if(!ValidUtils.isValidPhoneNumber(str_feedback_userinfo) && !ValidUtils.isValidEmail(str_feedback_userinfo)){
			Toaster.show(this, R.string.more_feedback_2);
			return;
		}
		new FeedBackTask(this, this)
				.setClass(str_feedback_content, str_feedback_userinfo)
				.requestIndex();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(String result) {
		
	}
	
	
}

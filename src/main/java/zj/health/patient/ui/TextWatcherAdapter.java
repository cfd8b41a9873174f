/*
 * All three TextWatcher callbacks are empty, so a subclass overrides only what it needs, as
 * TextWatcherFactory does with afterTextChanged.
 */
package zj.health.patient.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 空实现的TextWatcher，按需覆盖
 */
public class TextWatcherAdapter implements TextWatcher {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

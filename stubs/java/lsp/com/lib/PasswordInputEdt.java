/*
 * Stand-in for lsp.com.lib.PasswordInputEdt, a six-box code input, which no registry serves: an
 * EditText that takes at most six characters and tells its listener the code once six are typed.
 */
package lsp.com.lib;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasswordInputEdt extends AppCompatEditText {

    public interface onInputOverListener {
        void onInputOver(String text);
    }

    private static final int LENGTH = 6;

    private onInputOverListener mListener;

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public void setOnInputOverListener(onInputOverListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener != null && text.length() == LENGTH && lengthAfter > 0) {
            mListener.onInputOver(text.toString());
        }
    }
}

/*
 * Shows password text as asterisks. The transformation wraps the real text in a CharSequence whose
 * length and sub-ranges follow the original while every character reads as '*'.
 */
package app.ui.input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedCharSequence(charSequence);
    }

    /**
     * CharSequence的实现类
     */
    public class MaskedCharSequence implements CharSequence {
        public CharSequence charSequence;

        public MaskedCharSequence(CharSequence charSequence) {
            this.charSequence = charSequence;
        }

        @Override
        public int length() {
            return charSequence.length();
        }

        @Override
        public char charAt(int i) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int i, int i1) {
            // Wrapping the slice keeps any sub-range masked as well.
            return new MaskedCharSequence(charSequence.subSequence(i, i1));
        }
    }

}

/*
 * Defines a BaseView callback that receives one String of proof text.
 */
package app.ixbelio.view;

import app.callback.base.BaseView;

public interface ProofTextView extends BaseView {
    void showProofText(String text);
}

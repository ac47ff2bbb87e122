/*
 * Two no-argument callbacks, onFirstAction and onSecondAction, for implementers to supply.
 */
package app.ui.bid;

public interface BidDialogActions {

    void onFirstAction();

    void onSecondAction();
}

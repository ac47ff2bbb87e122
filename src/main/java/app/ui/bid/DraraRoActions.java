/*
 * The same two no-argument callbacks as BidDialogActions, declared as a separate type.
 */
package app.ui.bid;

public interface DraraRoActions {

    void onFirstAction();

    void onSecondAction();
}

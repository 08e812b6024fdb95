/*
 * Holds the account dialog's root layout, its close and logout buttons, and its text views for the
 * info label, code, expiry, how-to and info, exactly as given to the constructor; it finds no view
 * itself.
 */
package app.databinding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The account dialog's views, looked up by AccountDialogFragment.
 */
public final class AccountDialogBinding {
    public final LinearLayoutCompat root;
    public final Button buttonClose;
    public final Button buttonLogout;
    public final AppCompatTextView labelInfo;
    public final AppCompatTextView textCode;
    public final AppCompatTextView textExpired;
    public final AppCompatTextView textHowto;
    public final AppCompatTextView textInfo;

    /**
     * Every view arrives ready, so the caller must look each one up in the inflated layout before
     * building this; none is checked for null.
     */
    public AccountDialogBinding(LinearLayoutCompat root, Button buttonClose, Button buttonLogout,
            AppCompatTextView labelInfo, AppCompatTextView textCode, AppCompatTextView textExpired,
            AppCompatTextView textHowto, AppCompatTextView textInfo) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.buttonLogout = buttonLogout;
        this.labelInfo = labelInfo;
        this.textCode = textCode;
        this.textExpired = textExpired;
        this.textHowto = textHowto;
        this.textInfo = textInfo;
    }
}

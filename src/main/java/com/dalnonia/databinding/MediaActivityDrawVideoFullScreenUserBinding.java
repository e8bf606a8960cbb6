/*
 * Binds the full-screen user layout: a RelativeLayout root with five Buttons, a FrameLayout, two
 * EditTexts, two LinearLayouts and a TextView. inflate creates the view tree, adds it to a parent
 * only on request, and passes the root to bind. bind checks all eleven ids one after another, in
 * alphabetical order of their names. It builds the binding only when every one is present, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package com.dalnonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.R;

public final class MediaActivityDrawVideoFullScreenUserBinding implements ViewBinding {

    /**
     * Exposed through getRoot, typed as a RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAppend;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnProgressCancel;

    @NonNull
    public final Button btnProgressConfirm;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final FrameLayout drawStyle1Frame;

    @NonNull
    public final EditText etDataInput;

    @NonNull
    public final EditText etProgressInput;

    @NonNull
    public final LinearLayout llDataInputLayout;

    @NonNull
    public final LinearLayout llProgressInputLayout;

    @NonNull
    public final TextView tvHint;

    /**
     * Private and reached only from bind once every argument has been checked for null. This is
     * why each field can be marked NonNull.
     */
    private MediaActivityDrawVideoFullScreenUserBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAppend, @NonNull Button btnCancel, @NonNull Button btnProgressCancel,
            @NonNull Button btnProgressConfirm, @NonNull Button btnRefresh,
            @NonNull FrameLayout drawStyle1Frame, @NonNull EditText etDataInput,
            @NonNull EditText etProgressInput, @NonNull LinearLayout llDataInputLayout,
            @NonNull LinearLayout llProgressInputLayout, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.btnAppend = btnAppend;
        this.btnCancel = btnCancel;
        this.btnProgressCancel = btnProgressCancel;
        this.btnProgressConfirm = btnProgressConfirm;
        this.btnRefresh = btnRefresh;
        this.drawStyle1Frame = drawStyle1Frame;
        this.etDataInput = etDataInput;
        this.etProgressInput = etProgressInput;
        this.llDataInputLayout = llDataInputLayout;
        this.llProgressInputLayout = llProgressInputLayout;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's own layout params come only
     * from the layout file.
     */
    @NonNull
    public static MediaActivityDrawVideoFullScreenUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call. The parent only shapes layout params, and
     * attaching happens through addView when requested.
     */
    @NonNull
    public static MediaActivityDrawVideoFullScreenUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_activity_draw_video_full_screen_user, parent,
                false);
        // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast requires rootView to be a RelativeLayout. The lookups need each id to match a
     * view of the declared class, since the generic lookup casts to that type and a mismatch
     * throws a ClassCastException.
     */
    @NonNull
    public static MediaActivityDrawVideoFullScreenUserBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message.
        int id;
        // A full pass returns inside this block, so control leaves it by a break only, with id
        // naming the lookup that returned null.
        missingId: {
            id = R.id.btn_append;
            Button btnAppend = ViewBindings.findChildViewById(rootView, id);
            if (btnAppend == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_progress_cancel;
            Button btnProgressCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnProgressCancel == null) {
                break missingId;
            }

            id = R.id.btn_progress_confirm;
            Button btnProgressConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnProgressConfirm == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            // The frame is searched for among the buttons and inputs under the same root. Only one
            // view per id is taken.
            id = R.id.draw_style1_frame;
            FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
            if (drawStyle1Frame == null) {
                break missingId;
            }

            id = R.id.et_data_input;
            EditText etDataInput = ViewBindings.findChildViewById(rootView, id);
            if (etDataInput == null) {
                break missingId;
            }

            id = R.id.et_progress_input;
            EditText etProgressInput = ViewBindings.findChildViewById(rootView, id);
            if (etProgressInput == null) {
                break missingId;
            }

            id = R.id.ll_data_input_layout;
            LinearLayout llDataInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDataInputLayout == null) {
                break missingId;
            }

            id = R.id.ll_progress_input_layout;
            LinearLayout llProgressInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (llProgressInputLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new MediaActivityDrawVideoFullScreenUserBinding((RelativeLayout) rootView,
                    btnAppend, btnCancel, btnProgressCancel, btnProgressConfirm, btnRefresh,
                    drawStyle1Frame, etDataInput, etProgressInput, llDataInputLayout,
                    llProgressInputLayout, tvHint);
        }
        // Only the first missing view in lookup order is reported. For example, if both
        // et_progress_input and tv_hint are absent, the message is "Missing required view with ID:
        // <package>:id/et_progress_input".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

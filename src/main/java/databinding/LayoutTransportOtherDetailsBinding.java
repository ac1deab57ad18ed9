package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peldevex.cc.R;

/**
 * Binding for layout_transport_other_details, the form of the OBC_OTC and OTHERS modes (lytOther).
 */
public final class LayoutTransportOtherDetailsBinding {
    public final LinearLayout root;
    public final TextInputLayout tILVendorName;
    public final TextInputEditText edtxtVendorName;
    public final TextInputLayout tILFeId;
    public final TextInputEditText edtxtFeId;
    public final TextInputLayout tILFeMobileNumber;
    public final TextInputEditText edtxtFeMobileNumber;
    public final TextInputLayout tIFBoxNumber;
    public final TextInputEditText edtxtBoxCount;
    public final TextInputLayout outlinedTextFieldForLocationDespatch;
    public final TextInputEditText edtxtLocationDespatch;
    public final TextInputLayout outlinedForTaggedLabCode;
    public final TextInputEditText edtxtLocationOfArrival;
    public final TextInputLayout tILDispatchDate;
    public final TextInputEditText edtxtDispatch;
    public final TextInputLayout outlinedForArrivalDate;
    public final TextInputEditText edtxtArrival;
    public final TextInputLayout tILDestinationContactNo;
    public final TextInputEditText edtxtDestContactNo;
    public final TextInputLayout outlinedForDestinationContName;
    public final TextInputEditText edtxtDestContactName;

    public LayoutTransportOtherDetailsBinding(final LinearLayout root, final TextInputLayout tILVendorName, final TextInputEditText edtxtVendorName, final TextInputLayout tILFeId, final TextInputEditText edtxtFeId, final TextInputLayout tILFeMobileNumber, final TextInputEditText edtxtFeMobileNumber, final TextInputLayout tIFBoxNumber, final TextInputEditText edtxtBoxCount, final TextInputLayout outlinedTextFieldForLocationDespatch, final TextInputEditText edtxtLocationDespatch, final TextInputLayout outlinedForTaggedLabCode, final TextInputEditText edtxtLocationOfArrival, final TextInputLayout tILDispatchDate, final TextInputEditText edtxtDispatch, final TextInputLayout outlinedForArrivalDate, final TextInputEditText edtxtArrival, final TextInputLayout tILDestinationContactNo, final TextInputEditText edtxtDestContactNo, final TextInputLayout outlinedForDestinationContName, final TextInputEditText edtxtDestContactName) {
        this.root = root;
        this.tILVendorName = tILVendorName;
        this.edtxtVendorName = edtxtVendorName;
        this.tILFeId = tILFeId;
        this.edtxtFeId = edtxtFeId;
        this.tILFeMobileNumber = tILFeMobileNumber;
        this.edtxtFeMobileNumber = edtxtFeMobileNumber;
        this.tIFBoxNumber = tIFBoxNumber;
        this.edtxtBoxCount = edtxtBoxCount;
        this.outlinedTextFieldForLocationDespatch = outlinedTextFieldForLocationDespatch;
        this.edtxtLocationDespatch = edtxtLocationDespatch;
        this.outlinedForTaggedLabCode = outlinedForTaggedLabCode;
        this.edtxtLocationOfArrival = edtxtLocationOfArrival;
        this.tILDispatchDate = tILDispatchDate;
        this.edtxtDispatch = edtxtDispatch;
        this.outlinedForArrivalDate = outlinedForArrivalDate;
        this.edtxtArrival = edtxtArrival;
        this.tILDestinationContactNo = tILDestinationContactNo;
        this.edtxtDestContactNo = edtxtDestContactNo;
        this.outlinedForDestinationContName = outlinedForDestinationContName;
        this.edtxtDestContactName = edtxtDestContactName;
    }

    public static LayoutTransportOtherDetailsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTransportOtherDetailsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_transport_other_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a bound view is missing, naming the first one not found. */
    public static LayoutTransportOtherDetailsBinding bind(final View root) {
        final TextInputLayout tILVendorName = ViewBindings.findChildViewById(root, R.id.til_vendor_name);
        if (tILVendorName == null) {
            throw missing(root, R.id.til_vendor_name);
        }
        final TextInputEditText edtxtVendorName = ViewBindings.findChildViewById(root, R.id.edtxt_vendor_name);
        if (edtxtVendorName == null) {
            throw missing(root, R.id.edtxt_vendor_name);
        }
        final TextInputLayout tILFeId = ViewBindings.findChildViewById(root, R.id.til_fe_id);
        if (tILFeId == null) {
            throw missing(root, R.id.til_fe_id);
        }
        final TextInputEditText edtxtFeId = ViewBindings.findChildViewById(root, R.id.edtxt_fe_id);
        if (edtxtFeId == null) {
            throw missing(root, R.id.edtxt_fe_id);
        }
        final TextInputLayout tILFeMobileNumber = ViewBindings.findChildViewById(root, R.id.til_fe_mobile_number);
        if (tILFeMobileNumber == null) {
            throw missing(root, R.id.til_fe_mobile_number);
        }
        final TextInputEditText edtxtFeMobileNumber = ViewBindings.findChildViewById(root, R.id.edtxt_fe_mobile_number);
        if (edtxtFeMobileNumber == null) {
            throw missing(root, R.id.edtxt_fe_mobile_number);
        }
        final TextInputLayout tIFBoxNumber = ViewBindings.findChildViewById(root, R.id.tif_box_number);
        if (tIFBoxNumber == null) {
            throw missing(root, R.id.tif_box_number);
        }
        final TextInputEditText edtxtBoxCount = ViewBindings.findChildViewById(root, R.id.edtxt_box_count);
        if (edtxtBoxCount == null) {
            throw missing(root, R.id.edtxt_box_count);
        }
        final TextInputLayout outlinedTextFieldForLocationDespatch = ViewBindings.findChildViewById(root, R.id.outlined_text_field_for_location_despatch);
        if (outlinedTextFieldForLocationDespatch == null) {
            throw missing(root, R.id.outlined_text_field_for_location_despatch);
        }
        final TextInputEditText edtxtLocationDespatch = ViewBindings.findChildViewById(root, R.id.edtxt_location_despatch);
        if (edtxtLocationDespatch == null) {
            throw missing(root, R.id.edtxt_location_despatch);
        }
        final TextInputLayout outlinedForTaggedLabCode = ViewBindings.findChildViewById(root, R.id.outlined_for_tagged_lab_code);
        if (outlinedForTaggedLabCode == null) {
            throw missing(root, R.id.outlined_for_tagged_lab_code);
        }
        final TextInputEditText edtxtLocationOfArrival = ViewBindings.findChildViewById(root, R.id.edtxt_location_of_arrival);
        if (edtxtLocationOfArrival == null) {
            throw missing(root, R.id.edtxt_location_of_arrival);
        }
        final TextInputLayout tILDispatchDate = ViewBindings.findChildViewById(root, R.id.til_dispatch_date);
        if (tILDispatchDate == null) {
            throw missing(root, R.id.til_dispatch_date);
        }
        final TextInputEditText edtxtDispatch = ViewBindings.findChildViewById(root, R.id.edtxt_dispatch);
        if (edtxtDispatch == null) {
            throw missing(root, R.id.edtxt_dispatch);
        }
        final TextInputLayout outlinedForArrivalDate = ViewBindings.findChildViewById(root, R.id.outlined_for_arrival_date);
        if (outlinedForArrivalDate == null) {
            throw missing(root, R.id.outlined_for_arrival_date);
        }
        final TextInputEditText edtxtArrival = ViewBindings.findChildViewById(root, R.id.edtxt_arrival);
        if (edtxtArrival == null) {
            throw missing(root, R.id.edtxt_arrival);
        }
        final TextInputLayout tILDestinationContactNo = ViewBindings.findChildViewById(root, R.id.til_destination_contact_no);
        if (tILDestinationContactNo == null) {
            throw missing(root, R.id.til_destination_contact_no);
        }
        final TextInputEditText edtxtDestContactNo = ViewBindings.findChildViewById(root, R.id.edtxt_dest_contact_no);
        if (edtxtDestContactNo == null) {
            throw missing(root, R.id.edtxt_dest_contact_no);
        }
        final TextInputLayout outlinedForDestinationContName = ViewBindings.findChildViewById(root, R.id.outlined_for_destination_cont_name);
        if (outlinedForDestinationContName == null) {
            throw missing(root, R.id.outlined_for_destination_cont_name);
        }
        final TextInputEditText edtxtDestContactName = ViewBindings.findChildViewById(root, R.id.edtxt_dest_contact_name);
        if (edtxtDestContactName == null) {
            throw missing(root, R.id.edtxt_dest_contact_name);
        }
        return new LayoutTransportOtherDetailsBinding((LinearLayout) root, tILVendorName, edtxtVendorName, tILFeId, edtxtFeId, tILFeMobileNumber, edtxtFeMobileNumber, tIFBoxNumber, edtxtBoxCount, outlinedTextFieldForLocationDespatch, edtxtLocationDespatch, outlinedForTaggedLabCode, edtxtLocationOfArrival, tILDispatchDate, edtxtDispatch, outlinedForArrivalDate, edtxtArrival, tILDestinationContactNo, edtxtDestContactNo, outlinedForDestinationContName, edtxtDestContactName);
    }

    private static NullPointerException missing(final View root, final int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

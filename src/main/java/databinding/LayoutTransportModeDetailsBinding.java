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
 * Binding for layout_transport_mode_details, the form of the BUS, TRAIN, COURIER_VENDOR and AIR modes (lytMode).
 */
public final class LayoutTransportModeDetailsBinding {
    public final LinearLayout root;
    public final TextInputLayout tILVendorName;
    public final TextInputEditText edtxtVendorName;
    public final TextInputLayout tILBusNumber;
    public final TextInputEditText edtxtBusNumber;
    public final TextInputLayout tILCunductorName;
    public final TextInputEditText edtxtCunductorName;
    public final TextInputLayout tILCunductorMobileNumber;
    public final TextInputEditText edtxtCunductorNumber;
    public final TextInputLayout tIFBoxNumber;
    public final TextInputEditText edtxtBoxCount;
    public final TextInputEditText edtxtLocationDespatch;
    public final TextInputEditText edtxtTaggedLabCode;
    public final TextInputEditText edtxtTaggedLabName;
    public final TextInputEditText edtxtTaggedLabCity;
    public final TextInputLayout outlinedForDateTimeArrival;
    public final TextInputEditText edtxtDateTimeArrival;
    public final TextInputLayout outlinedForDestinationContName;
    public final TextInputEditText edtxtDestContactName;
    public final TextInputLayout tILDestinationContactNo;
    public final TextInputEditText edtxtDestContactNo;
    public final TextInputLayout outlinedForVolumetricWeight;
    public final TextInputEditText edtxtVolumetricWeight;

    public LayoutTransportModeDetailsBinding(final LinearLayout root, final TextInputLayout tILVendorName, final TextInputEditText edtxtVendorName, final TextInputLayout tILBusNumber, final TextInputEditText edtxtBusNumber, final TextInputLayout tILCunductorName, final TextInputEditText edtxtCunductorName, final TextInputLayout tILCunductorMobileNumber, final TextInputEditText edtxtCunductorNumber, final TextInputLayout tIFBoxNumber, final TextInputEditText edtxtBoxCount, final TextInputEditText edtxtLocationDespatch, final TextInputEditText edtxtTaggedLabCode, final TextInputEditText edtxtTaggedLabName, final TextInputEditText edtxtTaggedLabCity, final TextInputLayout outlinedForDateTimeArrival, final TextInputEditText edtxtDateTimeArrival, final TextInputLayout outlinedForDestinationContName, final TextInputEditText edtxtDestContactName, final TextInputLayout tILDestinationContactNo, final TextInputEditText edtxtDestContactNo, final TextInputLayout outlinedForVolumetricWeight, final TextInputEditText edtxtVolumetricWeight) {
        this.root = root;
        this.tILVendorName = tILVendorName;
        this.edtxtVendorName = edtxtVendorName;
        this.tILBusNumber = tILBusNumber;
        this.edtxtBusNumber = edtxtBusNumber;
        this.tILCunductorName = tILCunductorName;
        this.edtxtCunductorName = edtxtCunductorName;
        this.tILCunductorMobileNumber = tILCunductorMobileNumber;
        this.edtxtCunductorNumber = edtxtCunductorNumber;
        this.tIFBoxNumber = tIFBoxNumber;
        this.edtxtBoxCount = edtxtBoxCount;
        this.edtxtLocationDespatch = edtxtLocationDespatch;
        this.edtxtTaggedLabCode = edtxtTaggedLabCode;
        this.edtxtTaggedLabName = edtxtTaggedLabName;
        this.edtxtTaggedLabCity = edtxtTaggedLabCity;
        this.outlinedForDateTimeArrival = outlinedForDateTimeArrival;
        this.edtxtDateTimeArrival = edtxtDateTimeArrival;
        this.outlinedForDestinationContName = outlinedForDestinationContName;
        this.edtxtDestContactName = edtxtDestContactName;
        this.tILDestinationContactNo = tILDestinationContactNo;
        this.edtxtDestContactNo = edtxtDestContactNo;
        this.outlinedForVolumetricWeight = outlinedForVolumetricWeight;
        this.edtxtVolumetricWeight = edtxtVolumetricWeight;
    }

    public static LayoutTransportModeDetailsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTransportModeDetailsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_transport_mode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a bound view is missing, naming the first one not found. */
    public static LayoutTransportModeDetailsBinding bind(final View root) {
        final TextInputLayout tILVendorName = ViewBindings.findChildViewById(root, R.id.til_vendor_name);
        if (tILVendorName == null) {
            throw missing(root, R.id.til_vendor_name);
        }
        final TextInputEditText edtxtVendorName = ViewBindings.findChildViewById(root, R.id.edtxt_vendor_name);
        if (edtxtVendorName == null) {
            throw missing(root, R.id.edtxt_vendor_name);
        }
        final TextInputLayout tILBusNumber = ViewBindings.findChildViewById(root, R.id.til_bus_number);
        if (tILBusNumber == null) {
            throw missing(root, R.id.til_bus_number);
        }
        final TextInputEditText edtxtBusNumber = ViewBindings.findChildViewById(root, R.id.edtxt_bus_number);
        if (edtxtBusNumber == null) {
            throw missing(root, R.id.edtxt_bus_number);
        }
        final TextInputLayout tILCunductorName = ViewBindings.findChildViewById(root, R.id.til_cunductor_name);
        if (tILCunductorName == null) {
            throw missing(root, R.id.til_cunductor_name);
        }
        final TextInputEditText edtxtCunductorName = ViewBindings.findChildViewById(root, R.id.edtxt_cunductor_name);
        if (edtxtCunductorName == null) {
            throw missing(root, R.id.edtxt_cunductor_name);
        }
        final TextInputLayout tILCunductorMobileNumber = ViewBindings.findChildViewById(root, R.id.til_cunductor_mobile_number);
        if (tILCunductorMobileNumber == null) {
            throw missing(root, R.id.til_cunductor_mobile_number);
        }
        final TextInputEditText edtxtCunductorNumber = ViewBindings.findChildViewById(root, R.id.edtxt_cunductor_number);
        if (edtxtCunductorNumber == null) {
            throw missing(root, R.id.edtxt_cunductor_number);
        }
        final TextInputLayout tIFBoxNumber = ViewBindings.findChildViewById(root, R.id.tif_box_number);
        if (tIFBoxNumber == null) {
            throw missing(root, R.id.tif_box_number);
        }
        final TextInputEditText edtxtBoxCount = ViewBindings.findChildViewById(root, R.id.edtxt_box_count);
        if (edtxtBoxCount == null) {
            throw missing(root, R.id.edtxt_box_count);
        }
        final TextInputEditText edtxtLocationDespatch = ViewBindings.findChildViewById(root, R.id.edtxt_location_despatch);
        if (edtxtLocationDespatch == null) {
            throw missing(root, R.id.edtxt_location_despatch);
        }
        final TextInputEditText edtxtTaggedLabCode = ViewBindings.findChildViewById(root, R.id.edtxt_tagged_lab_code);
        if (edtxtTaggedLabCode == null) {
            throw missing(root, R.id.edtxt_tagged_lab_code);
        }
        final TextInputEditText edtxtTaggedLabName = ViewBindings.findChildViewById(root, R.id.edtxt_tagged_lab_name);
        if (edtxtTaggedLabName == null) {
            throw missing(root, R.id.edtxt_tagged_lab_name);
        }
        final TextInputEditText edtxtTaggedLabCity = ViewBindings.findChildViewById(root, R.id.edtxt_tagged_lab_city);
        if (edtxtTaggedLabCity == null) {
            throw missing(root, R.id.edtxt_tagged_lab_city);
        }
        final TextInputLayout outlinedForDateTimeArrival = ViewBindings.findChildViewById(root, R.id.outlined_for_date_time_arrival);
        if (outlinedForDateTimeArrival == null) {
            throw missing(root, R.id.outlined_for_date_time_arrival);
        }
        final TextInputEditText edtxtDateTimeArrival = ViewBindings.findChildViewById(root, R.id.edtxt_date_time_arrival);
        if (edtxtDateTimeArrival == null) {
            throw missing(root, R.id.edtxt_date_time_arrival);
        }
        final TextInputLayout outlinedForDestinationContName = ViewBindings.findChildViewById(root, R.id.outlined_for_destination_cont_name);
        if (outlinedForDestinationContName == null) {
            throw missing(root, R.id.outlined_for_destination_cont_name);
        }
        final TextInputEditText edtxtDestContactName = ViewBindings.findChildViewById(root, R.id.edtxt_dest_contact_name);
        if (edtxtDestContactName == null) {
            throw missing(root, R.id.edtxt_dest_contact_name);
        }
        final TextInputLayout tILDestinationContactNo = ViewBindings.findChildViewById(root, R.id.til_destination_contact_no);
        if (tILDestinationContactNo == null) {
            throw missing(root, R.id.til_destination_contact_no);
        }
        final TextInputEditText edtxtDestContactNo = ViewBindings.findChildViewById(root, R.id.edtxt_dest_contact_no);
        if (edtxtDestContactNo == null) {
            throw missing(root, R.id.edtxt_dest_contact_no);
        }
        final TextInputLayout outlinedForVolumetricWeight = ViewBindings.findChildViewById(root, R.id.outlined_for_volumetric_weight);
        if (outlinedForVolumetricWeight == null) {
            throw missing(root, R.id.outlined_for_volumetric_weight);
        }
        final TextInputEditText edtxtVolumetricWeight = ViewBindings.findChildViewById(root, R.id.edtxt_volumetric_weight);
        if (edtxtVolumetricWeight == null) {
            throw missing(root, R.id.edtxt_volumetric_weight);
        }
        return new LayoutTransportModeDetailsBinding((LinearLayout) root, tILVendorName, edtxtVendorName, tILBusNumber, edtxtBusNumber, tILCunductorName, edtxtCunductorName, tILCunductorMobileNumber, edtxtCunductorNumber, tIFBoxNumber, edtxtBoxCount, edtxtLocationDespatch, edtxtTaggedLabCode, edtxtTaggedLabName, edtxtTaggedLabCity, outlinedForDateTimeArrival, edtxtDateTimeArrival, outlinedForDestinationContName, edtxtDestContactName, tILDestinationContactNo, edtxtDestContactNo, outlinedForVolumetricWeight, edtxtVolumetricWeight);
    }

    private static NullPointerException missing(final View root, final int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

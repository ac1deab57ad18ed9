package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewbinding.DetailBinding;

/**
 * Holds the views of R.layout.activity_custom_camera. CustomCameraActivity looks the views up itself
 * and hands them to the constructor.
 */
public final class CustomCameraBinding {
    public final ConstraintLayout root;

    public final DetailBinding appBar;

    public final FloatingActionButton btnCapture;

    public final MaterialButton btnDone;

    public final MaterialButton btnSkip;

    public final AppCompatImageView imgCaptureOuterRing;

    public final RecyclerView rvCapturedImages;

    public final View viewCaptureLayout;

    public final PreviewView viewFinder;

    public CustomCameraBinding(ConstraintLayout root, DetailBinding appBar, FloatingActionButton btnCapture, MaterialButton btnDone, MaterialButton btnSkip, AppCompatImageView imgCaptureOuterRing, RecyclerView rvCapturedImages, View viewCaptureLayout, PreviewView viewFinder) {
        this.root = root;
        this.appBar = appBar;
        this.btnCapture = btnCapture;
        this.btnDone = btnDone;
        this.btnSkip = btnSkip;
        this.imgCaptureOuterRing = imgCaptureOuterRing;
        this.rvCapturedImages = rvCapturedImages;
        this.viewCaptureLayout = viewCaptureLayout;
        this.viewFinder = viewFinder;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

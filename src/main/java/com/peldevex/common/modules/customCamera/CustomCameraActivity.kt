/*
 * Runs a back-camera screen that captures document photos, turns each into a Base64 JPEG string
 * and returns the collected list to the caller. onCreate builds the view binding by hand, reads
 * the document type and earlier documents from the launching extras, and wires the buttons.
 * bindCamera attaches a preview and an ImageCapture use case, which the capture button then uses.
 * Each capture is decoded on a single worker thread and appended to capturedDocuments on the main
 * thread, where updateButtons refreshes the buttons and the adapter. torchOn and torchState carry
 * the flash choice across pause and resume, and because onPause unbinds the camera, onResume must
 * bind it again.
 */
package com.peldevex.common.modules.customCamera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.bags.adapter.DocumentAdapter
import app.core.EncryptedPrefs
import app.ui.binding.CustomCameraBinding
import app.viewbinding.DetailBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.ListenableFuture
import com.peldevex.cc.R
import com.peldevex.common.models.DocumentType
import com.peldevex.common.modules.bags.models.Document
import com.peldevex.common.ui.BaseActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CustomCameraActivity : BaseActivity() {
    lateinit var binding: CustomCameraBinding
    /**
     * This is replaced on every bindCamera call, and onPause calls get() on it, so bindCamera must
     * have run once (it does in onCreate) before the first pause.
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var imageDir: File
    lateinit var cameraExecutor: ExecutorService
    /**
     * This is set only when the extras carry a DOCUMENT_TYPE, so every use elsewhere is guarded by
     * isInitialized.
     */
    lateinit var capturedDocImageAdapter: DocumentAdapter
    var camera: Camera? = null
    /**
     * torchState mirrors torchOn as 1 or 0, so onResume can tell whether the flash was on before
     * the pause.
     */
    var torchOn: Boolean = false
    var torchState = 0
    var imageCapture: ImageCapture? = null
    /**
     * Documents are kept in capture order. They are changed only on the main thread, through the
     * capture callback's runOnUiThread block, the adapter's delete callback and the ETRF result,
     * and finishWithResult returns them.
     */
    val capturedDocuments = arrayListOf<Document>()
    /**
     * While this stays null, finishWithResult does nothing, so Done and Skip cannot close the
     * screen.
     */
    var documentType: DocumentType? = null
    val onUrlCaptured: ((String) -> Unit) = {
        openImagePreview(it)
    }

    /**
     * Lazy initialization defers reading the intent until first use, after the activity is
     * attached. An absent extra reads as false.
     */
    val fromLabIdScan: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra("from_lab_id_scan", false)
    }

    /**
     * An out-of-range index is ignored: with 2 documents, an index of 2 changes nothing. The
     * document type argument is unused.
     */
    val onDocumentRemoved: ((Int, DocumentType) -> Unit) = { removedIndex, _ ->
        if (capturedDocuments.size > removedIndex) {
            capturedDocuments.removeAt(removedIndex)
            updateButtons()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null parent gives a detached root, which setContentView attaches later.
        val root = layoutInflater.inflate(R.layout.activity_custom_camera, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val appBar = DetailBinding.bind(
            ViewBindings.findChildViewById<View>(root, R.id.app_bar) ?: missingView(R.id.app_bar)
        )
        val btnCapture = ViewBindings.findChildViewById<FloatingActionButton>(root, R.id.btn_capture)
            ?: missingView(R.id.btn_capture)
        val btnDone = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_done)
            ?: missingView(R.id.btn_done)
        val btnSkip = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_skip)
            ?: missingView(R.id.btn_skip)
        val imgCaptureOuterRing = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.img_capture_outer_ring)
            ?: missingView(R.id.img_capture_outer_ring)
        val rvCapturedImages = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_captured_images)
            ?: missingView(R.id.rv_captured_images)
        val viewCaptureLayout = ViewBindings.findChildViewById<View>(root, R.id.view_capture_layout)
            ?: missingView(R.id.view_capture_layout)
        val viewFinder = ViewBindings.findChildViewById<PreviewView>(root, R.id.view_finder)
            ?: missingView(R.id.view_finder)
        binding = CustomCameraBinding(
            root as ConstraintLayout,
            appBar,
            btnCapture,
            btnDone,
            btnSkip,
            imgCaptureOuterRing,
            rvCapturedImages,
            viewCaptureLayout,
            viewFinder
        )
        setContentView(binding.root)

        // With no extras at all, documentType stays null and the adapter is never created.
        intent.extras?.apply {
            val doc = getSerializable("DOCUMENT_TYPE") as DocumentType?
            documentType = doc
            doc?.let {
                capturedDocImageAdapter = DocumentAdapter(it, true)
                // BAG uses a fixed title, while ETRF and OTHER_DOC use string resources.
                binding.appBar.textThree.text = when (it) {
                    DocumentType.BAG -> "Take a Bag Picture"
                    DocumentType.ETRF -> getString(R.string.label_etrf_documents)
                    DocumentType.OTHER_DOC -> getString(R.string.label_other_documents)
                }
            }
            // Only documents with an imageUri are copied, keeping their name and lab number: 3
            // incoming documents where 1 lacks a uri give 2 entries.
            if (containsKey("CAPTURED_DOCUMENTS")) {
                val documents = getSerializable("CAPTURED_DOCUMENTS") as ArrayList<Document>
                documents.forEach { doc ->
                    doc.imageUri?.let {
                        capturedDocuments.add(Document(it, doc.imageName, doc.labNumber))
                    }
                    capturedDocImageAdapter.setDocuments(documents)
                }
            }
        }
        // mkdir returns false when the folder already exists, and that result is ignored.
        imageDir = File(cacheDir, "images").also {
            it.mkdir()
        }
        // A single thread runs capture callbacks one after another, so two captures are never
        // decoded at once.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // APP BAR
        binding.appBar.fourthView.visibility = View.INVISIBLE
        (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_off))
        (binding.appBar.thirdView as AppCompatImageButton).setOnClickListener {
            // The flag and icon flip even while camera is still null before binding ends; in that
            // case enableTorch is simply skipped.
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
            if (torchOn) {
                // Torch On
                (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_flash_on
                    )
                )
                torchState = 1
            } else {
                // Torch Off
                (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_flash_off
                    )
                )
                torchState = 0
            }
        }

        // RECYCLER VIEW
        if (::capturedDocImageAdapter.isInitialized) {
            binding.rvCapturedImages.adapter = capturedDocImageAdapter
            capturedDocImageAdapter.onImageClickListener = onUrlCaptured
            capturedDocImageAdapter.onDeleteListener = onDocumentRemoved
        }

        // BUTTON ACTIONS
        binding.btnCapture.setOnClickListener {
            // Disabling the button blocks a second capture while one is pending. The capture
            // callback or onResume enables it again; after the early return below, only onResume
            // does.
            binding.btnCapture.isEnabled = false
            if (imageCapture == null) {
                Snackbar.make(
                    binding.root,
                    "Scanner Error! Please Restart Screen",
                    Snackbar.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            imageCapture?.apply {
                val ins = ByteArrayOutputStream()
                takePicture(
                    cameraExecutor,
                    object : ImageCapture.OnImageCapturedCallback() {
                        // This runs on cameraExecutor, not the main thread, so every view or list
                        // change inside it is posted with runOnUiThread.
                        override fun onCaptureSuccess(image: ImageProxy) {
                            runOnUiThread {
                                binding.btnCapture.isEnabled = true
                            }
                            // For JPEG output, plane 0 holds the whole encoded image, which is
                            // read into a byte array and decoded.
                            val buffer = image.planes[0].buffer
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            val capturedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            val b: Bitmap
                            // Only JPEG frames are turned by the sensor's rotationDegrees, for
                            // example 90 for an upright phone, so the stored image matches the
                            // preview.
                            if ((image.format == ImageFormat.JPEG || image.format == ImageFormat.JPEG_R)) {
                                val rotationDegrees = image.imageInfo.rotationDegrees
                                b = rotateBitmap(capturedBitmap, rotationDegrees.toFloat())
                                if (b !== capturedBitmap) capturedBitmap.recycle()
                            } else {
                                b = capturedBitmap
                            }

                            // Quality 45 keeps the encoded string smaller. Base64.DEFAULT also
                            // breaks the output into lines of 76 characters.
                            b.compress(Bitmap.CompressFormat.JPEG, 45, ins)
                            val encoded = Base64.encodeToString(ins.toByteArray(), Base64.DEFAULT)
                            // Closing the ImageProxy after the buffer is copied releases the frame
                            // so the camera can deliver the next capture.
                            image.close()
                            ins.close()
                            runOnUiThread {
                                capturedDocuments.add(
                                    Document(
                                        imageUri = encoded
                                    )
                                )
                                updateButtons()

                                // This passes the image string of capturedDocuments[0] with a
                                // generated name of the form etrf_<millis>_<uuid>.jpeg; with
                                // earlier documents present, index 0 is not the new capture.
                                if(fromLabIdScan){
                                    pickImageLauncher.launch(EncryptedData(capturedDocuments[0].imageUri,"etrf_${System.currentTimeMillis()}_${UUID.randomUUID()}.jpeg"))
                                }
                            }
                        }
                    }
                )
            }
        }
        // Skip and Done both call finishWithResult; updateButtons decides which one is visible.
        binding.btnSkip.setOnClickListener { finishWithResult() }
        binding.appBar.secondView.setOnClickListener { onBackPressed() }
        binding.btnDone.setOnClickListener { finishWithResult() }

        bindCamera()
        updateButtons()

        EncryptedPrefs.getInstance().putString2("type","Etrf/other")
    }

    /**
     * The cancel result is set before super so that it is the result delivered when the activity
     * finishes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Registering in a property initializer happens before the activity starts, as
     * registerForActivityResult requires. A non-empty result adds only its first document; a null
     * or empty one adds nothing and shows a hint.
     */
    val pickImageLauncher = registerForActivityResult(EtrfDetailsContract()) {
        if (!it.isNullOrEmpty()) {
            capturedDocuments.add(it[0])
            updateButtons()
            if (!fromLabIdScan) {
                finishWithResult()
            }
        } else {
            Snackbar.make(
                binding.root,
                "Need to click Bag and enter Etrf details to proceed.",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Both values go into one Bundle stored under the DOCUMENT_TYPE extra, so the caller reads
     * that bundle first, then the two keys inside it.
     */
    fun finishWithResult() {
        documentType?.let {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("DOCUMENT_TYPE", it)
            bundle.putSerializable("CAPTURED_DOCUMENTS", capturedDocuments)
            resultIntent.putExtra("DOCUMENT_TYPE", bundle)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * The input bitmap is recycled here unless it is returned as is, so callers must use only the
     * result afterwards. A 90 degree turn
     * of a 4000x3000 bitmap gives 3000x4000.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // filter true applies smoothing while resampling the rotated pixels.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated !== bitmap) bitmap.recycle()
        return rotated
    }

    override fun onPause() {
        super.onPause()
        // get() blocks until the provider is ready, and unbindAll then releases the camera while
        // the screen is hidden.
        cameraProviderFuture.get().unbindAll()
        camera?.let {
            try {
                cameraProviderFuture.get().unbindAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onResume runs right after this and acts on the torchState set here.
        torchOn = !torchOn
        camera?.cameraControl?.enableTorch(torchOn)
        if (torchOn) {
            // Torch On
            (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_flash_on
                )
            )
            torchState = 1
        } else {
            // Torch Off
            (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_flash_off
                )
            )
            torchState = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // The flip and icon update happen only when the flash was on; with torchState 0 the torch
        // is left alone.
        if (torchState == 1) {
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
            if (torchOn) {
                // Torch On
                (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_flash_on
                    )
                )
                torchState = 1
            } else {
                // Torch Off
                (binding.appBar.thirdView as AppCompatImageButton).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_flash_off
                    )
                )
                torchState = 0
            }
        }
        // Binding again is needed because onPause unbound every use case.
        bindCamera()
        binding.btnCapture.isEnabled = true
    }

    fun bindCamera() {
        // Create an instance of the ProcessCameraProvider
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                // Preview
                val preview = Preview.Builder()
                    .build().also {
                        it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                    }
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                val capture = ImageCapture.Builder()
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .build()
                imageCapture = capture

                // Binding to this activity's lifecycle lets CameraX start and stop the camera with
                // it, and the returned Camera is kept for torch control.
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, capture
                )

            },
            androidx.core.content.ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * In lab ID scan mode, Done and Skip always end up hidden. Otherwise Skip shows while the list
     * is empty and Done once it holds at least one document.
     */
    fun updateButtons() {
        binding.btnDone.visibility = View.GONE
        binding.btnSkip.visibility = if (!fromLabIdScan) View.VISIBLE else View.GONE
        if (capturedDocuments.isNotEmpty()) {
            binding.btnDone.visibility = if (fromLabIdScan) View.GONE else View.VISIBLE
            binding.btnSkip.visibility = View.GONE
        }
        if (::capturedDocImageAdapter.isInitialized) {
            // The adapter gets a fresh copy, so later changes to capturedDocuments do not reach it
            // until the next call.
            capturedDocImageAdapter.setDocuments(ArrayList(capturedDocuments.map { it }))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets an already queued capture callback finish but accepts no new tasks.
        cameraExecutor.shutdown()
    }
}

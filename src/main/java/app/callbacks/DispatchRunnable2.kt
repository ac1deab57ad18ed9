/*
 * Packs many unrelated deferred actions into one Runnable: each instance holds an integer kind and
 * two untyped values, and run() casts those values to the types that kind expects before acting on
 * them. The camera actions submit a session request, release a surface and its texture, forward
 * device and availability callbacks, report capture errors and hand out surface requests. Kinds 9,
 * 10 and 12 form one error path. A processing failure in kind 9 is posted to the main thread as
 * kind 10, which stops and resets the request builder and then posts kind 12 on the pipeline's
 * executor to deliver the error. The remaining kinds complete task result sources, dispatch
 * events, and refresh a home screen or a live map tracking view from an argument array.
 */
package app.callbacks

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException as CaptureException
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Logger
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads as ThreadChecker
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.service.TaskRunnable
import camera2.AvailabilityCallbacks
import camera2.CameraDeviceCallbacks
import cameraimpl.SessionController
import cameraimpl.SessionRequest
import cameraimpl.StateNotifier
import cameraimpl.SurfaceHandle
import com.google.firebase.messaging.FirebaseMessaging
import com.here.sdk.animation.EasingFunction
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoCoordinatesUpdate
import com.here.sdk.core.GeoOrientation
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapCameraAnimationFactory
import com.here.sdk.mapview.MapCameraUpdateFactory
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.time.Duration
import com.peldevex.cc.R
import com.peldevex.cc.dashboard.ui.CcHomeActivity
import com.peldevex.cc.dashboard.ui.FeTrackingActivity
import com.peldevex.common.socket.FeLocationChangeReq
import events.Event
import events.EventHandler
import fragments.FragmentHost
import imagepipeline.ImageProcessor
import imagepipeline.RequestBuilder
import imagepipeline.RequestPipeline
import imagepipeline.RequestSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import com.google.gson.Gson as JsonMapper
import loaders.ValueLoader
import org.json.JSONObject
import strictmode.StrictModeChecker
import strictmode.StrictModeViolation
import tasks.TaskResultSource

/**
 * Runs one of several deferred actions; [kind] selects the action and
 * [first] and [second] carry its two captured values.
 */
class DispatchRunnable2 : Runnable {
    /**
     * Selects the branch of run(); any value without its own numbered branch falls through to the
     * map tracking branch at the end.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        this.first = first
        this.second = second
        this.kind = kind
    }

    /**
     * Runs on whichever thread executes this Runnable; kinds 10 and 11 assert that this is the
     * main thread and fail otherwise.
     */
    override fun run() {
        when (kind) {
            0 -> (first as SessionController).submit(second as SessionRequest)
            1 -> {
                val surfaceInConfiguration = first as Surface
                val surfaceTexture = second as SurfaceTexture
                // Both objects are released in the same step, and neither may be used once this
                // action has run.
                surfaceInConfiguration.release()
                surfaceTexture.release()
            }
            2 -> (first as CameraDeviceCallbacks.DeviceStateCallback).wrappedCallback.onDisconnected(second as CameraDevice)
            3 -> (first as AvailabilityCallbacks.AvailabilityCallbackWrapper).wrappedCallback.onCameraAvailable(second as String)
            4 -> {
                val captureCallbackContainer = first as androidx.camera.core.q_2
                // The second value may be null, in which case c() is called on the first value
                // only.
                val captureCallbackContainer2 = second as androidx.camera.core.q_2?
                captureCallbackContainer.c()
                captureCallbackContainer2?.c()
            }
            5 -> {
                val imageCaptor = first as ImageCapture
                val libraryListener = second as ImageCapture.OnImageSavedCallback
                val message = "Not bound to a valid Camera [$imageCaptor]"
                // The listener receives an ImageCaptureException with code 4 naming the captor that is
                // not bound.
                libraryListener.onError(ImageCaptureException(4, message, null))
            }
            6 -> {
                val session = first as Preview.SurfaceProvider
                val externalSession = second as SurfaceRequest
                session.onSurfaceRequested(externalSession)
            }
            7 -> {
                val handler = first as androidx.camera.core.p_2
                val ctx = second as CallbackToFutureAdapter.Completer<Any?>?
                handler.c()
                // The completer may be null; when it is present it is set only after c() returns,
                // so anything waiting on its future resumes after that call.
                ctx?.set(null)
            }
            8 -> (first as SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(second as SurfaceRequest.TransformationInfo)
            9 -> {
                val buffer = first as ImageProcessor
                val job = second as ImageProcessor.Request
                // The session is read before the try block so that both catch branches can post
                // the failure against it.
                val session = job.requestSession()
                try {
                    var executor: ScheduledExecutorService
                    var task: Runnable
                    // Output options choose the path: with them, processWithOutput runs and its
                    // result travels in a DispatchRunnable of kind 9; without them,
                    // processInMemory runs and a TaskRunnable of kind 7 carries the data. Either
                    // task goes to the CameraX main-thread executor.
                    if (job.requestSession().outputOptions != null) {
                        val resource = buffer.processWithOutput(job)
                        executor = CameraXExecutors.mainThreadExecutor()
                        task = DispatchRunnable(session, resource, 9)
                    } else {
                        val bufferedData = buffer.processInMemory(job)
                        executor = CameraXExecutors.mainThreadExecutor()
                        task = TaskRunnable(session, bufferedData, 7)
                    }
                    executor.execute(task)
                }
                catch(exception: CaptureException) {
                    // An ImageCaptureException thrown during processing is forwarded unchanged to
                    // kind 10 on the main thread.
                    val failureExecutor = CameraXExecutors.mainThreadExecutor()
                    val failureTask = DispatchRunnable2(session, exception, 10)
                    failureExecutor.execute(failureTask)
                }
                catch(exception: RuntimeException)
                {
                    // Any other runtime failure is wrapped in an ImageCaptureException with code 0
                    // and the message "Processing failed.", keeping the original as its cause, and
                    // then takes the same kind 10 path.
                    val wrapped = CaptureException(0, "Processing failed.", exception)
                    val failureExecutor = CameraXExecutors.mainThreadExecutor()
                    val failureTask = DispatchRunnable2(session, wrapped, 10)
                    failureExecutor.execute(failureTask)
                }
            }
            10 -> {
                val session = first as RequestSession
                val error = second as CaptureException
                // The session's callback must be a RequestBuilderState; requireNonNull turns a
                // null into an immediate NullPointerException before any builder state changes.
                val builder = session.callback as RequestBuilder.RequestBuilderState?
                Objects.requireNonNull(builder)
                ThreadChecker.checkMainThread()
                // The builder is stopped and then reset on the main thread. The error is not
                // delivered here but is posted to the pipeline's own executor as kind 12.
                builder!!.stop()
                builder.reset()
                ThreadChecker.checkMainThread()
                val pipeline = builder.pipeline
                pipeline.executor().execute(DispatchRunnable2(pipeline, error, 12))
            }
            11 -> {
                val listener = first as RequestBuilder
                val task = second as RequestSession
                // A null callback host fails at requireNonNull; otherwise the session is handed to
                // the handler of the host's target on the main thread.
                val callbackHost = listener.callbackHost
                Objects.requireNonNull(callbackHost)
                ThreadChecker.checkMainThread()
                callbackHost.target.handler.handle(task)
            }
            12 -> {
                val request = first as RequestPipeline
                val error = second as CaptureException
                // Exactly one callback must be set. If only the in-memory callback is set, it
                // receives the error; if only the file callback is set, that one does. Having both
                // or neither throws IllegalStateException.
                val hasActiveCallback = request.inMemoryCallback() != null
                val hasActiveErrorCallback = request.fileCallback() != null
                if (hasActiveCallback && !hasActiveErrorCallback) {
                    Objects.requireNonNull(request.inMemoryCallback()).b(error)
                } else {
                    if (!hasActiveErrorCallback || hasActiveCallback) {
                        throw IllegalStateException("One and only one callback is allowed.")
                    }
                    Objects.requireNonNull(request.fileCallback()).b(error)
                }
            }
            13 -> {
                val surface = first as SurfaceHandle
                val stackTrace = second as String
                try {
                    // Blocks until the surface's termination future completes; on success the
                    // shared used count drops by one and is logged together with the total count.
                    surface.terminationFuture.get()
                    surface.logCounts("Surface terminated", SurfaceHandle.usedCount.decrementAndGet(), SurfaceHandle.totalCount.get())
                } catch (exception: Exception) {
                    // If the future fails, the recorded stack trace is logged. An
                    // IllegalArgumentException is then thrown while the surface lock is held, so
                    // the closed flag and use count in its message are read together.
                    Logger.e("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    synchronized(surface.lock) {
                        val detailMessage = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface,
                            surface.closed,
                            surface.useCount
                        )
                        throw IllegalArgumentException(detailMessage, exception)
                    }
                }
            }
            14 -> {
                val calloutBinder = first as StateNotifier
                val layer = second as StateNotifier.Entry
                // The entry is dispatched to the notifier's target on the current thread.
                calloutBinder.target.dispatch(layer)
            }
            15 -> {
                androidx.activity.e_2.d(first)
                throw NullPointerException()
            }
            16 -> {
                val detector = first as StrictModeChecker.StrictModePolicy
                val violation = second as StrictModeViolation
                detector.violationListener.onViolation()
            }
            17 -> {
                val activity = first as FragmentHost
                val stepper = activity.step
                ArrayList<Any>(0)
                stepper.advance()
            }
            18 -> {
                val mapEntry = first as Map.Entry<*, *>
                val invokerInstance = second as Event
                // The handler is taken from the map entry's key and receives the event directly.
                val implementation = mapEntry.key as EventHandler
                implementation.handle(invokerInstance)
            }
            20 -> {
                val messaging = first as FirebaseMessaging
                val resultSource = second as TaskResultSource<Any?>
                try {
                    // Either the value from messaging.a() or the exception it throws completes the
                    // result source, so whoever waits on it sees a value or a failure.
                    resultSource.setResult(messaging.a())
                } catch (exception: Exception) {
                    resultSource.setException(exception)
                }
            }
            21 -> {
                val loader = first as ValueLoader
                val resultSource = second as TaskResultSource<Any?>
                try {
                    // Follows the same pattern as kind 20, using the loader's value.
                    resultSource.setResult(loader.load())
                } catch (exception: Exception) {
                    resultSource.setException(exception)
                }
            }
            22 -> {
                val args = first as Array<*>
                val activity = second as CcHomeActivity
                // Only a non-empty array whose first element is non-null triggers the reload; an
                // empty array or a null first element does nothing.
                if (args.isNotEmpty() && args[0] != null) {
                    activity.homeViewModel.reload()
                }
            }
            else -> {
                // Here the first value is the argument array and the second is the tracking
                // activity.
                val args = first as Array<*>
                val activity = second as FeTrackingActivity
                if (args.isNotEmpty() && args[0] != null) {
                    // The first argument must be a JSONObject; it is logged and then parsed with
                    // Gson into a FeLocationChangeReq through its string form.
                    val payload = args[0] as JSONObject
                    Log.e("onLocationUpdated", payload.toString())
                    val request = JsonMapper().fromJson(payload.toString(), FeLocationChangeReq::class.java)
                    val latitude = request.coordinates?.latitude ?: "0"
                    val longitude = request.coordinates?.longitude ?: "0"
                    val driverPosition = GeoCoordinates(latitude.toDouble(), longitude.toDouble())
                    val driverImage = MapImageFactory.fromResource(activity.resources, R.drawable.img_driver)
                    // The driver marker is created and added to the map scene on the first update
                    // only; later updates just move it.
                    val marker = activity.driverMarker
                    if (marker != null) {
                        marker.coordinates
                        marker.coordinates = driverPosition
                    } else {
                        val newMarker = MapMarker(driverPosition, driverImage)
                        activity.driverMarker = newMarker
                        activity.mapView.mapScene.addMapMarker(newMarker)
                    }
                    // When following is on, the camera animates over 2 seconds with a cubic
                    // ease-in to look at the driver. Its heading comes from the bearing, 0.0 when
                    // absent, and its tilt is 0.0.
                    if (activity.followDriver) {
                        val camera = activity.mapView.camera
                        val bearing = request.data?.bearing ?: 0.0
                        val orientation = GeoOrientation(bearing, 0.0)
                        val update = MapCameraUpdateFactory.lookAt(
                            GeoCoordinatesUpdate(driverPosition),
                            GeoOrientationUpdate(orientation)
                        )
                        val animation = MapCameraAnimationFactory.createAnimation(
                            update,
                            Duration.ofSeconds(2L),
                            EasingFunction.IN_CUBIC
                        )
                        camera.startAnimation(animation)
                    }
                    var distanceMeters = 0.0f
                    // The route is a straight two-point line from the driver marker to the
                    // destination marker. The polyline is created with width 15.0 on first use;
                    // after that only its geometry is replaced.
                    try {
                        val routePoints = arrayListOf(
                            activity.driverMarker!!.coordinates,
                            activity.destinationMarker.coordinates
                        )
                        val routeGeometry = GeoPolyline(routePoints)
                        val routeColor = Color.valueOf(0.0f, 0.46f, 0.44f, 0.73f)
                        val polyline = activity.routePolyLine
                        if (polyline != null) {
                            polyline.geometry = routeGeometry
                        } else {
                            val newPolyline = MapPolyline(routeGeometry, 15.0, routeColor)
                            activity.routePolyLine = newPolyline
                            activity.mapView.mapScene.addMapPolyline(newPolyline)
                        }
                    } catch (exception: InstantiationErrorException) {
                        // The route line is left unchanged when its geometry cannot be built.
                    }
                    val data = request.data
                    // The arrival time and distance are shown only when the update carries route
                    // data.
                    if (data != null && data.route != null) {
                        val binding = activity.binding
                        val arrival = Calendar.getInstance()
                        arrival.time = Date(System.currentTimeMillis())
                        // The duration is taken as minutes and added to the current time, shown on
                        // a 12-hour clock with an AM/PM marker. For example, 25 at 10:50 in the
                        // morning gives "FE will arrive by 11:15 AM".
                        val minutesToArrival = request.data?.duration ?: 0L
                        arrival.add(Calendar.MINUTE, minutesToArrival.toInt())
                        binding.arrivalText.text = "FE will arrive by " + SimpleDateFormat("hh:mm a").format(arrival.time)
                        val distance = request.data?.distance
                        if (distance != null) {
                            distanceMeters = distance.toFloat()
                        }
                        // distanceMeters stays 0 when no distance is given. A distance of 2500
                        // becomes 2.5, displayed as "2.5 KM | 25 mins" when the duration is 25.
                        val distanceKm = distanceMeters / 1000.0f
                        binding.distanceText.text = "$distanceKm KM | ${request.data?.duration ?: 0L} mins"
                    }
                }
            }
        }
    }
}

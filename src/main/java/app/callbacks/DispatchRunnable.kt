/*
 * Holds a target, an argument and a kind, and its run method casts the first two to the types one
 * kind's branch needs, then acts on them. CallbackDispatcher2 builds kind 0 with a p_2 and a
 * completer and runs it on an executor. The branches cover camera session bookkeeping, completing
 * futures, preview stream state, surface requests, a job-finished call, adding providers to a set,
 * a location display and a warning dialog. Kind 13 has no branch, so it and any value outside 0 to
 * 19 fall through to the dialog branch.
 */
package app.callbacks

import android.app.job.JobParameters
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.dialogs.DialogUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.gson.Gson
import com.peldevex.cc.dashboard.ui.CcHomeActivity
import com.peldevex.common.socket.FeLocationChangeReq
import com.peldevex.common.ui.BaseActivity
import java.util.Objects
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
import q4.k8_2
import app.callbacks.b2_2
import app.callbacks.e1_2
import app.callbacks.i1_2
import app.callbacks.k_2
import app.callbacks.p_2
import app.callbacks.w_2
import app.callbacks.y1

/**
 * Runnable that performs one of several actions, chosen by [kind],
 * on [target] with [argument].
 */
class DispatchRunnable(
    val target: Any?, // Any is the root type for all type
    val argument: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Takes time from control.u() and propagates the future built from k_2(control, time)
            // into the completer, which then finishes with that future's result or failure.
            0 -> {
                val control = target as p_2
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val time = control.u()
                Futures.propagate(CallbackToFutureAdapter.getFuture(k_2(control, time)), completer)
            }

            // The callback is removed from both a and b of holder.x, so neither collection keeps
            // it.
            1 -> {
                val holder = target as p_2
                val callback = argument as CameraCaptureCallback
                val sessionCallback = holder.x
                sessionCallback.a.remove(callback)
                sessionCallback.b.remove(callback)
            }

            2 -> {
                val manager = target as w_2
                val thisUseCaseId = argument as String
                // Logs the use case as INACTIVE, passes its id to manager.p.g, then calls I(), in
                // that order.
                manager.r("Use case $thisUseCaseId INACTIVE", null)
                manager.p.g(thisUseCaseId)
                manager.I()
            }

            3 -> {
                val holderMulticast = target as w.g1_2.c
                holderMulticast.a()
            }

            4 -> {
                val manager = target as w_2
                val list = argument as List<*>
                // w_3.j() sits in finally, so it runs even when F throws.
                try {
                    manager.F(list)
                } finally {
                    manager.w_3.j()
                }
            }

            5 -> {
                val session = target as b2_2
                val closedSession = argument as y1
                val repository: i1_2 = session.b
                // The session is dropped from c and d while holding the lock on repository.b, and
                // only afterwards are q and f.m called with the closed session.
                synchronized(repository.b) {
                    repository.c.remove(session)
                    repository.d.remove(session)
                }
                session.q(closedSession)
                // Throws NullPointerException before m is called when f is null.
                Objects.requireNonNull(session.f)
                session.f.m(closedSession)
            }

            6 -> {
                val stateCallback = target as p.u_2.b_2
                val cameraDevice = argument as CameraDevice
                stateCallback.a.onClosed(cameraDevice)
            }

            7 -> {
                val stateCallback = target as p.z_2.a_2
                val cameraId = argument as String
                stateCallback.b.onCameraUnavailable(cameraId)
            }

            8 -> {
                (target as t.b_2).b(argument as CallbackToFutureAdapter.Completer<*>)
            }

            // Calls k8_2.c(), then state.a() and state.b() in that order, then runs a d.t_2 built
            // with the pipeline, the argument and 8 on pipeline.a().
            9 -> {
                val holder = target as v.h_2
                val imageProxy = argument as ImageCapture.OutputFileResults
                val state = holder.b as v.l_2.a_2
                k8_2.c()
                state.a()
                state.b()
                val pipeline = state.a
                pipeline.a().execute(d.t_2(pipeline, imageProxy, 8))
            }

            10 -> {
                val pipeline = target as v.m_2
                val image = argument as ImageProxy
                val callback = pipeline.b()
                // Either requireNonNull throws before callback.a runs if its value is null.
                Objects.requireNonNull(callback)
                Objects.requireNonNull(image)
                callback.a(image)
            }

            11 -> {
                val callback = target as w.w0_2.a_2
                val result = argument as w.w0_2.b_2
                val idle = PreviewView.StreamState.IDLE
                // Nothing happens unless callback.a holds true.
                if (callback.a.get()) {
                    // result.a() is true when result holds a value; the else branch handles a
                    // result that holds an error.
                    if (result.a()) {
                        val observer = callback.b
                        if (!result.a()) {
                            throw IllegalStateException(
                                "Result contains an error. Does not contain a value."
                            )
                        }
                        val value = result.a
                        val implementation = observer as androidx.camera.view.a_2
                        val cameraState = value as CameraInternal.State
                        // Closing, closed, releasing and released states go to the else branch,
                        // which sets IDLE and cancels any start-streaming future.
                        if (cameraState != CameraInternal.State.CLOSING && cameraState != CameraInternal.State.CLOSED
                            && cameraState != CameraInternal.State.RELEASING && cameraState != CameraInternal.State.RELEASED
                        ) {
                            // Opening, open and pending-open states start streaming only while f
                            // is false, so further updates while f is true start no second chain;
                            // any other state does nothing here.
                            if ((cameraState == CameraInternal.State.OPENING || cameraState == CameraInternal.State.OPEN
                                        || cameraState == CameraInternal.State.PENDING_OPEN) && !implementation.f
                            ) {
                                val camera = implementation.a
                                implementation.a(idle)
                                val listenersList = ArrayList<CameraCaptureCallback>()
                                // The chain waits for the g0.b_2 future, then g0.c's async step,
                                // then e1_2 built with 6, all on the main thread; the result is
                                // kept in e, and g0.d_2 gets its completion together with the same
                                // listener list.
                                val openFuture = FutureChain.from(
                                    CallbackToFutureAdapter.getFuture(g0.b_2(implementation, camera, listenersList, 0))
                                ).transformAsync(g0.c(implementation), CameraXExecutors.mainThreadExecutor())
                                val streamingTask = e1_2(implementation, 6)
                                val executor = CameraXExecutors.mainThreadExecutor()
                                implementation.e = Futures.transform(
                                    openFuture,
                                    streamingTask,
                                    executor
                                ) as FutureChain<*>
                                Futures.addCallback(
                                    implementation.e,
                                    g0.d_2(implementation, listenersList, camera),
                                    CameraXExecutors.mainThreadExecutor()
                                )
                                // f marks a chain in flight and is cleared by the closing branch
                                // below.
                                implementation.f = true
                            }
                        } else {
                            implementation.a(idle)
                            if (implementation.f) {
                                implementation.f = false
                                val startStreamingFuture = implementation.e
                                if (startStreamingFuture != null) {
                                    startStreamingFuture.cancel(false)
                                    implementation.e = null
                                }
                            }
                        }
                    } else {
                        // An error result cancels any pending stream start without interrupting it
                        // and sets IDLE, whatever f holds.
                        Objects.requireNonNull(result.b)
                        val implementation = callback.b as androidx.camera.view.a_2
                        // Make sure there isn't a stream in progress and set preview view state.
                        val startStreamingFuture = implementation.e
                        if (startStreamingFuture != null) {
                            startStreamingFuture.cancel(false)
                            implementation.e = null
                        }
                        implementation.a(idle)
                    }
                }
            }

            12 -> {
                androidx.activity.e_2.d(target)
                throw NullPointerException()
            }

            // Stores the request and its resolution on surfaceCallback and clears s; when b()
            // returns false, it logs and sets the SurfaceView holder to that resolution, for
            // example 1920×1080 gives setFixedSize(1920, 1080).
            14 -> {
                val implementation = target as androidx.camera.view.d_2
                val surfaceReq = argument as SurfaceRequest

                val surfaceCallback = implementation.f
                surfaceCallback.a()
                surfaceCallback.q = surfaceReq
                val resolution = surfaceReq.resolution
                surfaceCallback.p = resolution
                surfaceCallback.s = false
                if (!surfaceCallback.b()) {
                    Logger.d(
                        "SurfaceViewImpl",
                        "Wait for new Surface creation."
                    )
                    implementation.e.holder.setFixedSize(resolution.width, resolution.height)
                }
            }

            15 -> {
                val implementation = target as androidx.camera.view.f_2
                val surfaceReq = argument as SurfaceRequest

                // Forget the finished request if it is the current one.
                val current = implementation.h
                // The comparison is by identity, so only the exact request object clears h and g;
                // an equal but distinct request leaves them.
                if (current != null && current === surfaceReq) {
                    implementation.h = null
                    implementation.g = null
                }
                // Run and clear a pending task, if any.
                val pending = implementation.l
                if (pending != null) {
                    (pending as f0.i_2).b()
                    implementation.l = null
                }
            }

            16 -> {
                val callback = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                // Passing false to jobFinished tells JobScheduler the job does not need to be
                // rescheduled.
                val success = false
                callback.jobFinished(parameters, success)
            }

            17 -> {
                val providerHolder = target as m6.p_2
                val providerArg = argument as j7.b_2
                var provider: Any? = providerArg

                // The whole choice and the add happen under the holder's lock, and because both
                // fields are sets, adding the same value twice keeps one copy.
                synchronized(providerHolder) {
                    val holderSet: MutableSet<Any?>
                    if (providerHolder.b == null) {
                        // No resolved set yet, so keep the provider itself.
                        holderSet = providerHolder.a as MutableSet<Any?>
                    } else {
                        // Otherwise add the provided value.
                        holderSet = providerHolder.b as MutableSet<Any?>
                        provider = providerArg.get()
                    }
                    holderSet.add(provider)
                }
            }

            18 -> {
                val holder = target as x6.b_2
                val latch = argument as CountDownLatch

                // Throws IllegalArgumentException unless transport is a d3.s_2; otherwise it
                // passes a HIGHEST-priority context and 1 to d3.u_2.a().d.a and counts the latch
                // down last, so a waiter resumes only after that call returns.
                val transport = holder.g
                val priority = a3.d_2.HIGHEST
                if (transport !is d3.s_2) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                val transportContext = transport.a.e(priority)
                d3.u_2.a().d.a(transportContext, 1)
                latch.countDown()
            }

            // Only a non-null first element is used, and it must be a JSONObject; it is parsed
            // into FeLocationChangeReq from its string form.
            19 -> {
                val args = target as Array<Any?>
                val activity = argument as CcHomeActivity

                if (args.isNotEmpty() && args[0] != null) {
                    val data = args[0] as JSONObject
                    Log.e("onLocationUpdated", data.toString())
                    val object1 = Gson().fromJson(
                        data.toString(),
                        FeLocationChangeReq::class.java
                    )
                    // The labels change only when visitModel and data are both non-null.
                    if (activity.visitModel != null) {
                        val locationData = object1.data
                        if (locationData != null) {
                            var timeText = ""
                            if (locationData.distance == null) {
                                activity.binding.titleText.text = ""
                            } else {
                                // Distance is divided by 1000 and suffixed with KM, so 2500
                                // becomes "2.5 KM"; a null distance clears the title.
                                val distanceText = ((locationData.distance?.toFloat() ?: 0f) / 1000f)
                                    .toString() + " KM"
                                activity.binding.titleText.text = distanceText
                            }
                            // A duration of 12 shows as "12 mins"; a null duration leaves the
                            // subtitle empty.
                            if (locationData.duration != null) {
                                timeText = "${locationData.duration} mins"
                            }
                            activity.binding.subtitleText.text = timeText
                        }
                    }
                }
            }

            else -> {
                // Any kind not matched above, including 13, shows a Warning dialog with argument
                // as the message and no extra views.
                val baseActivity = target as BaseActivity
                val msg = argument as String

                DialogUtils.createCustomDialog(
                    baseActivity,
                    "Warning",
                    msg,
                    arrayOf<View?>()
                ).show()
            }
        }
    }
}

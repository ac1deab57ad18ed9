/*
 * Wraps one call to HistoryAdapter.executeChain as a suspend lambda. The request, data and options
 * captured at construction are passed with the current contents of the three shared holders, and
 * the chain's result is returned unchanged.
 */
package app.intercept

import engine.EngineBody
import engine.EngineResult
import fetch.ChainOptions
import fetch.RequestState
import kotlinx.coroutines.CoroutineScope
import request.ImageRequest
import request.ImageResult
import kotlin.jvm.internal.Ref

internal class ExecuteResultCoroutine(
    private val historyAdapter: HistoryAdapter,
    private val engineResult: Ref.ObjectRef<EngineResult>,
    private val requestState: Ref.ObjectRef<RequestState>,
    private val request: ImageRequest,
    private val data: Any,
    private val imageResult: Ref.ObjectRef<ImageResult>,
    private val options: ChainOptions,
    ) : suspend (CoroutineScope) -> Any? {

    /**
     * engineResult must hold an EngineBody at invoke time; any other EngineResult makes the cast
     * throw ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        historyAdapter.executeChain(
            requestState = requestState.element,
            request = request,
            ref = data,
            imageResult = imageResult.element,
            options = options,
            engineBody = engineResult.element as EngineBody
        )

}

// Stand-in for a library internal under the name that app/intercept/ExecuteResultCoroutine.kt calls; not run.
// app.intercept.HistoryAdapter stands for Coil's EngineInterceptor (executeChain = its execute step:
// transformations on the decoded result).
package app.intercept

import engine.EngineBody
import fetch.ChainOptions
import fetch.RequestState
import request.ImageRequest
import request.ImageResult

abstract class HistoryAdapter {
    abstract suspend fun executeChain(
        requestState: RequestState,
        request: ImageRequest,
        ref: Any,
        imageResult: ImageResult,
        options: ChainOptions,
        engineBody: EngineBody,
    ): Any?
}

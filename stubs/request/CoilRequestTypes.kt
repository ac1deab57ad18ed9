// Stand-in for library names that app/intercept/ExecuteResultCoroutine.kt imports; not run.
// request.ImageRequest and request.ImageResult are Coil's ImageRequest and ImageResult (the served ones).
package request

typealias ImageRequest = coil.request.ImageRequest

typealias ImageResult = coil.request.ImageResult

// Stand-in for library names that app/intercept/ExecuteResultCoroutine.kt imports; not run.
// fetch.ChainOptions is Coil's request Options (the served one); fetch.RequestState stands for Coil's
// per-request component/event state (no member used).
package fetch

typealias ChainOptions = coil.request.Options

abstract class RequestState

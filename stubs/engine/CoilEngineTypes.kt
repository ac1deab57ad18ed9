// Stand-in for library internals under the names that app/intercept/ExecuteResultCoroutine.kt imports;
// not run.
// engine.EngineResult stands for the result held by Coil's EngineInterceptor while it fetches and decodes;
// engine.EngineBody for EngineInterceptor.ExecuteResult (no member used).
package engine

abstract class EngineResult

abstract class EngineBody : EngineResult()

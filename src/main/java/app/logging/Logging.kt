package app.logging

/** The shared logger (LoggerFacade.logger) for Kotlin callers, the throwable optional. */
object KotlinLogger {
    fun wtf(throwable: Throwable? = null, message: () -> Any?) = LoggerFacade.logger.wtf(throwable, message)
    fun error(throwable: Throwable? = null, message: () -> Any?) = LoggerFacade.logger.error(throwable, message)
    fun warning(throwable: Throwable? = null, message: () -> Any?) = LoggerFacade.logger.warning(throwable, message)
    fun info(throwable: Throwable? = null, message: () -> Any?) = LoggerFacade.logger.info(throwable, message)
    fun debug(throwable: Throwable? = null, message: () -> Any?) = LoggerFacade.logger.debug(throwable, message)
    fun verbose(throwable: Throwable? = null, message: () -> Any?) = LoggerFacade.logger.verbose(throwable, message)
}

val logger: KotlinLogger
    get() = KotlinLogger

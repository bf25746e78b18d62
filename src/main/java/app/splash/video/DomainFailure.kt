package app.splash.video

/** Emitted on DomainManager.failureFlow when no domain answers. */
object DomainFailure

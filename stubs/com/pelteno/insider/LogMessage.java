// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): the log messages
// of the package's own session-payload job and worker.
package com.pelteno.insider;

enum LogMessage {
    sessionPayloadServiceIsRunning,
    sessionPayloadServiceIsRunningButNotFoundStoredData,
    sessionPayloadServiceIsStopped,
    sessionPayloadWorkerNothingToSend,
    sessionPayloadWorkerScheduled,
    sessionPayloadWorkerSendingData,
    sessionPayloadWorkerStarted,
    sessionPayloadWorkerStopped,
    sessionStopRequest
}

/*
 * Names the kinds of network problem a diagnosis can report, including none.
 */
package com.oblato.ui.activity.camera.camerax.network;

public enum NetworkDiagnosisModels$ProblemType {
        NONE,
        LATENCY_HIGH,
        UPLOAD_SLOW,
        DOWNLOAD_SLOW
    }

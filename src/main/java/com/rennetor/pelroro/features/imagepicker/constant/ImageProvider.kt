package com.rennetor.pelroro.features.imagepicker.constant

/**
 * Where the picker takes the image from; BOTH lets the user choose between gallery and camera.
 */
enum class ImageProvider {
    GALLERY,
    CAMERA,
    FRONT_CAMERA,
    BOTH
}

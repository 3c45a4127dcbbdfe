/*
 * Declares the app's own FileProvider subclass, adding no behavior.
 */
package com.rennetor.pelroro.features.imagepicker

import androidx.core.content.FileProvider

class ImagePickerFileProvider : FileProvider()

package compat

import android.os.Bundle
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto

/** The register request handed to the code screen, read with the typed getter of API 33. */
fun Bundle.getRegisterUserRequest(): RegisterUserRequestDto? =
    getParcelable("registerUserRequestDto", RegisterUserRequestDto::class.java)

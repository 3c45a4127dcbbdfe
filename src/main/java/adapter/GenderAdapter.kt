package adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.rennetor.pelroro.R

/** The gender spinner of the card sign-up form: the prompt, then man and woman (positions 0, 1, 2). */
class GenderAdapter(context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_dropdown_item,
    listOf(
        context.getString(R.string.pelroro_login_user_information_gender),
        context.getString(R.string.man),
        context.getString(R.string.woman)
    )
)

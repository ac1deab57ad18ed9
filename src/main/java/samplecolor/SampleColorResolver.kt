package samplecolor

import android.content.Context
import com.peldevex.cc.R
import com.peldevex.common.models.SampleColor

/**
 * Maps a tube colour to the colour int used to tint its icon. INVALID has no tube colour and gets
 * white, like any unknown name in SampleColor.colorName.
 */
object SampleColorResolver {
    @JvmStatic
    fun getColor(color: SampleColor, context: Context): Int {
        val colorRes = when (color) {
            SampleColor.BLUE -> R.color.blue
            SampleColor.GREEN -> R.color.green
            SampleColor.GREY -> R.color.grey
            SampleColor.PURPLE -> R.color.sample_purple
            SampleColor.RED -> R.color.red
            SampleColor.YELLOW -> R.color.yellow
            SampleColor.BLACK -> R.color.black
            SampleColor.WHITE, SampleColor.INVALID -> R.color.white
        }
        return context.getColor(colorRes)
    }
}

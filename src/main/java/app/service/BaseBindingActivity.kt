package app.service

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens (BaseActivity and the two activities that stand on it directly).
 */
open class BaseBindingActivity : AppCompatActivity()

package com.pridalin.android.view.fragment

/** The wizard host that shows the messages of the documents step. */
interface MakeCroutonListener

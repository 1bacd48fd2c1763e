package com.tools.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A DialogFragment whose content is a view binding: the subclass makes the binding, sets up the
 * window when the dialog starts, and fills its data and views once the content exists.
 */
abstract class BaseFragmentDialog : DialogFragment() {

    private var binding: ViewBinding? = null

    /** Whether a touch outside the dialog closes it. */
    abstract fun isCancelableOutside(): Boolean

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupWindow()

    abstract fun initData()

    abstract fun initView(savedInstanceState: Bundle?)

    fun getBinding(): ViewBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCancelableOutside())
        setupWindow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/*
 * Builds MainViewModel with the activity its constructor needs; create ignores modelClass and
 * always returns a MainViewModel, hence the unchecked cast.
 */
package com.miderio.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val fragmentActivity: FragmentActivity) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(fragmentActivity) as T
    }
}

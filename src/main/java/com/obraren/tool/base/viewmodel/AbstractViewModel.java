package com.obraren.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models (made by the no-argument factory of viewModels()).
 */
public abstract class AbstractViewModel extends ViewModel {
}

/*
 * Empty view model, so all of its behaviour comes from BaseViewModel.
 */
package com.valvavio.service.ui.image.model;

import com.valvavio.init.base.BaseViewModel;

public class ImagePreviewViewModel extends BaseViewModel {
}

/*
 * Dagger module that hands the edit-firm view given at construction to the object graph.
 */
package com.ixlator.enterprise.editfirm;

import dagger.Module;
import dagger.Provides;

@Module
public class EditFirmModule {

	private final EditFirmView view;

	public EditFirmModule(EditFirmView view) {
		this.view = view;
	}

	@Provides
	EditFirmView provideView() {
		return view;
	}
}

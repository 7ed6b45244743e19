/*
 * Dagger module that provides the firm list view given at construction; the activity passes in its
 * list fragment.
 */
package com.ixlator.enterprise.firmlist;

import dagger.Module;
import dagger.Provides;

@Module
public class FirmListModule {

	private final FirmListView view;

	public FirmListModule(FirmListView view) {
		this.view = view;
	}

	@Provides
	FirmListView provideView() {
		return view;
	}
}

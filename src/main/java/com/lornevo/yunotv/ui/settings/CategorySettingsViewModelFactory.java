/*
 * Dagger factory for CategorySettingsViewModel. It holds providers for the repository, the
 * category state and preferences, and pulls a value from each one every time a view model is
 * requested.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorySettingsViewModelFactory implements Factory<CategorySettingsViewModel> {
    private final Provider<AppPreferences> prefs;
    /**
     * Holds the CategoryState provider despite its name.
     */
    private final Provider<CategoryState> transformers;
    private final Provider<CategoryRepository> repo;

    @Override
    public CategorySettingsViewModel get() {
        // Each get builds a new view model. Whether the dependencies are shared depends on how the
        // providers are scoped.
        return newInstance(this.repo, this.transformers, this.prefs);
    }

    public static CategorySettingsViewModel newInstance(Provider<CategoryRepository> repo, Provider<CategoryState> transformers, Provider<AppPreferences> prefs) {
        return new CategorySettingsViewModel(repo.get(), transformers.get(), prefs.get());
    }

    public CategorySettingsViewModelFactory(Provider<CategoryRepository> repo, Provider<CategoryState> transformers, Provider<AppPreferences> prefs) {
        this.repo = repo;
        this.transformers = transformers;
        this.prefs = prefs;
    }

    /**
     * Static creation method that just wraps the three providers.
     */
    public static CategorySettingsViewModelFactory create(Provider<CategoryRepository> repo, Provider<CategoryState> transformers, Provider<AppPreferences> prefs) {
        return new CategorySettingsViewModelFactory(repo, transformers, prefs);
    }
}

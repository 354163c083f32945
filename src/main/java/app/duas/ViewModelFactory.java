/*
 * Builds a CounterViewModel over the shared repository for every request. modelClass is only
 * null-checked, so a request for any other class still gets a CounterViewModel.
 */
package app.duas;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import app.dua.repository.CounterRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final CounterRepository repository;

    public ViewModelFactory(CounterRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new CounterViewModel(this.repository);
    }
}

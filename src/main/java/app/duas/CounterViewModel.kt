/*
 * Passes evening and morning tasbeeh entries to CounterRepository, launching each insert on the IO
 * dispatcher in viewModelScope so it is cancelled when the view model is cleared.
 */
package app.duas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dua.db.TasbeehEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dua.repository.CounterRepository

class CounterViewModel(val repository: CounterRepository) : ViewModel() {

    private val counter: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * The entry, null included, reaches the repository unchanged.
     */
    fun addEveTasbeeh(tasbeeh: TasbeehEntry?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addEveTasbeeh(tasbeeh)
        }
    }

    fun addMorTasbeeh(tasbeeh: TasbeehEntry?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addMorTasbeeh(tasbeeh)
        }
    }

}

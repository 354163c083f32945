/*
 * Suspends while the view model's repository clears the evening table.
 */
package app.duas

class DeleteEveTableAction(private val viewModel: CounterViewModel) {

    suspend fun invoke() {
        viewModel.repository.deleteEveTable()
    }


}

/*
 * Suspends while the view model's repository clears the morning table.
 */
package app.duas

class DeleteMorTableAction(private val viewModel: CounterViewModel) {

    suspend fun invoke() {
        viewModel.repository.deleteMorTable()
    }


}

package app.plant.recognition

import android.content.Context
import android.net.Uri
import app.coroutines.CoroutineLauncher
import app.handler.ErrorHandler
import app.image.ImageCompressor
import app.navigation.RecognitionSource
import app.plant.usecase.PlantUseCase
import app.plant.usecase.RecognitionRequest
import app.result.ResultObserver
import app.utils.FileUtils
import java.io.File

internal suspend fun recognizeImageCoroutine(
	viewModel: RecognitionViewModel,
	context: Context,
	uri: Uri,
	routeType: RecognitionSource,
) {
	viewModel.showLoading()
	// getPath is null for a uri that names no readable file: the loading state then ends, and no
	// compression or request runs.
	val path = FileUtils.getPath(context, uri)
	if (path == null) {
		viewModel.hideLoading()
		return
	}
	// The compressed file is uploaded and also passed to the success handler.
	val file = ImageCompressor(context, File(path)).compress()
	val response = CoroutineLauncher.launchAsync(
		PlantUseCase(viewModel.plantsGateway, viewModel.tokenGateway, viewModel.errorsDispatcher, PlantUseCase.MODE_RECOGNIZE),
		RecognitionRequest(file)
	).await()
	// The loading state started above is not cleared here. Both handlers receive the route type.
	ResultObserver.handle(
		response,
		ScanResultHandler(viewModel, routeType, file),
		ErrorHandler(2, viewModel, routeType)
	)
}

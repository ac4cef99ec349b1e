package application;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import javafx.application.Platform;

/**
 * Runs test code on the JavaFX thread, starting the toolkit once.
 */
public class FxThread {

	public static <T> T call(Callable<T> work) throws Exception {
		try {
			Platform.startup(() -> {
			});
			// Closing a test's window must not stop the toolkit for the tests after it.
			Platform.setImplicitExit(false);
		} catch (IllegalStateException alreadyStarted) {
		}
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				result.complete(work.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		try {
			return result.get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}

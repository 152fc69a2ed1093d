/*
 * Receives video milestone events from a flow. For each one, it reads the current view model state
 * from the activity and launches a coroutine task in the view model's scope on its dispatcher.
 * Started, Progress and Completed each map to their own task. A Progress of 50 percent or more
 * also triggers the halfway task, which is launched only while the state's halfwayReported flag is
 * false. emit always returns Unit, so the collector never suspends the flow itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.VideoMilestone;
import com.obdavex.mva.masterclass.domain.model.Masterclass;
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coleta os milestones do vídeo e dispara as tarefas correspondentes no ViewModel.
 */
public final class MilestoneCollector implements FlowCollector3 {
    public final MasterclassActivity activity;

    public MilestoneCollector(MasterclassActivity view) {
        activity = view;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast assumes every value is a VideoMilestone; any other type throws
        // ClassCastException.
        VideoMilestone milestone = (VideoMilestone) value;
        
        if (milestone instanceof VideoMilestone.Started) {
            trackStarted();
        } else if (milestone instanceof VideoMilestone.Progress) {
            VideoMilestone.Progress progress = (VideoMilestone.Progress) milestone;
            
            // The halfway check runs before progress tracking and on every event at 50 percent or
            // more. Repeats are filtered only by halfwayReported at that moment, so 60 then 70
            // percent, arriving before the state shows the flag, both launch the task.
            if (progress.getPercentage() >= 50) {
                checkMasterclassAccess(progress.getPositionMs());
            }
            
            trackProgress(progress.getPercentage(), progress.getPositionMs());
        } else if (milestone instanceof VideoMilestone.Completed) {
            VideoMilestone.Completed completed = (VideoMilestone.Completed) milestone;
            trackCompleted(completed.getDurationMs());
        } else {
            // Reached only for a VideoMilestone subtype that none of the branches above handles.
            throw new NoWhenBranchMatchedException();
        }
        
        return Unit.INSTANCE;
    }

    /**
     * Evento: Vídeo iniciado
     */
    private void trackStarted() {
        MasterclassViewModel viewModel = activity.getViewModel();
        // State is read when the event arrives, so an event that comes before a masterclass is
        // loaded is dropped rather than queued.
        Masterclass masterclass = ((MasterclassUiState) viewModel.uiState.getValue()).masterclass;
        if (masterclass != null) {
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null,
                    new ViewModelTask(viewModel, masterclass, null, 16), 2);
        }
    }

    /**
     * Evento: Progresso de visualização
     */
    private void trackProgress(int percentage, long positionMs) {
        MasterclassViewModel viewModel = activity.getViewModel();
        Masterclass masterclass = ((MasterclassUiState) viewModel.uiState.getValue()).masterclass;
        if (masterclass != null) {
            // The position is truncated to whole seconds; for example, 90,500 ms becomes 90.
            long toSeconds = TimeUnit.MILLISECONDS.toSeconds(positionMs);
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null,
                    new ProgressTrackingTask(viewModel, masterclass, percentage, toSeconds, null), 2);
        }
    }

    /**
     * Evento: Vídeo finalizado
     */
    private void trackCompleted(long durationMs) {
        MasterclassViewModel viewModel = activity.getViewModel();
        Masterclass masterclass = ((MasterclassUiState) viewModel.uiState.getValue()).masterclass;
        if (masterclass != null) {
            // The duration is truncated the same way, so 59,999 ms reports 59 seconds.
            long toSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMs);
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null,
                    new IndexedViewModelTask(3, toSeconds, viewModel, masterclass, null), 2);
        }
    }

    /**
     * Chamado a partir de 50% de visualização
     */
    private void checkMasterclassAccess(long positionMs) {
        MasterclassViewModel viewModel = activity.getViewModel();
        // Unlike the three tracking handlers, this launch does not require a loaded masterclass,
        // and it passes the raw position in milliseconds.
        if (!((MasterclassUiState) viewModel.uiState.getValue()).halfwayReported) {
            CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null,
                    new HalfwayProgressTask(viewModel, positionMs, null), 2);
        }
    }
}

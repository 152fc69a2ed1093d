// Set aside from FactorySwitchingProvider.java: factories whose view models are not built yet (lines kept).
import unnamed.InstanceProvider;
            case 0:
            return new CommentsViewModelFactory(this);

            case 1:
            return new CreatePostViewModelFactory(this);

            case 2:
            return new ReactionsViewModelFactory(this);

            case 3:
            return new EventDetailsViewModelFactory(this);


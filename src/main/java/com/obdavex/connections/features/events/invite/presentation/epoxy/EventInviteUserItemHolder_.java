/*
 * Wraps the invite-user row model in Epoxy's chained setters, four optional lifecycle and
 * visibility listener slots, and value equality, so an EpoxyController can build and compare rows.
 * Each item setter and listener setter calls onMutation before writing, and handlePreBind and
 * handlePostBind check that the model has not changed since addTo, so all configuration has to
 * happen before the model is added. equals and hashCode compare the display fields by value, but
 * the listeners and click callbacks only by whether they are set. reset returns every field to
 * null or false before the parent's reset.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EventInviteUserItemHolder_ extends EventInviteUserItemHolder implements GeneratedModel<EventInviteUserItemHolder.Holder>, EventInviteUserItemHolderBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the adapter position, after the
     * parent has bound the view; null means no listener is registered.
     */
    private OnModelBoundListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Called from unbind only after super.unbind has finished with the holder.
     */
    private OnModelUnboundListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Called in onVisibilityStateChanged before the parent's own handling of the visibility state.
     */
    private OnModelVisibilityStateChangedListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Called in onVisibilityChanged with the visible percentages and pixel sizes, before the
     * parent's handling.
     */
    private OnModelVisibilityChangedListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first, then addWithDebugValidation runs, which gives the later
        // validateStateHasNotChangedSinceAdded checks a state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EventInviteUserItemHolder_)) return false;
        // super.equals covers the base model's own state before any of the row's fields are
        // compared.
        if (!super.equals(o)) return false;
        EventInviteUserItemHolder_ that = (EventInviteUserItemHolder_) o;
        // Listeners are compared only by presence: two models that both hold a bound listener are
        // equal even if the listeners are different objects.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: two null avatars count as equal, and a null against a non-null
        // avatar counts as different.
        if (getUserAvatar() != null ? !getUserAvatar().equals(that.getUserAvatar()) : that.getUserAvatar() != null) {
            return false;
        }
        if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) {
            return false;
        }
        if (getProfession() != null ? !getProfession().equals(that.getProfession()) : that.getProfession() != null) {
            return false;
        }
        if (getInviteStatus() != null ? !getInviteStatus().equals(that.getInviteStatus()) : that.getInviteStatus() != null) {
            return false;
        }
        // userFriend is a primitive boolean, so a plain != is enough.
        if (getUserFriend() != that.getUserFriend()) {
            return false;
        }
        // Click callbacks are compared by presence like the listeners, so passing a new lambda
        // with each rebuild does not by itself make two models unequal.
        if ((onItemClicked == null) != (that.onItemClicked == null)) {
            return false;
        }
        if ((onInviteButtonClicked == null) != (that.onInviteButtonClicked == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with 31 * result so the hash agrees with equals, and
        // presence-only fields add 1 or 0. For example, with a parent hash h and all four
        // listeners null, result is h * 31^4 after the next four lines.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getUserAvatar() != null ? getUserAvatar().hashCode() : 0);
        result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
        result = 31 * result + (getProfession() != null ? getProfession().hashCode() : 0);
        result = 31 * result + (getInviteStatus() != null ? getInviteStatus().hashCode() : 0);
        // true adds 1 and false adds 0, matching the boolean comparison in equals.
        result = 31 * result + (getUserFriend() ? 1 : 0);
        result = 31 * result + (onItemClicked != null ? 1 : 0);
        result = 31 * result + (onInviteButtonClicked != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the five display fields are printed; the listeners and callbacks are left out, and
        // the parent's description is appended after the closing brace.
        return "EventInviteUserItemHolder_{" + "userAvatar=" + getUserAvatar() + ", displayName=" + getDisplayName() + ", profession=" + getProfession() + ", inviteStatus=" + getInviteStatus() + ", userFriend=" + getUserFriend() + "}" + super.toString();
    }

    @Override
    protected EventInviteUserItemHolder.Holder createNewHolder(ViewParent parent) {
        return new EventInviteUserItemHolder.Holder();
    }

    @Override
    public EventInviteUserItemHolder_ displayName(@Nullable String displayName) {
        // onMutation runs before the write, so a change made to a model that is already added to a
        // controller is caught instead of being applied silently.
        onMutation();
        super.setDisplayName(displayName);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ inviteStatus(@NotNull EventInviteUserModel.InviteStatus inviteStatus) {
        onMutation();
        super.setInviteStatus(inviteStatus);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ onInviteButtonClicked(Function0<Unit> onInviteButtonClicked) {
        onMutation();
        // Unlike the display fields, the callbacks are written straight to the inherited field and
        // not through a parent setter.
        this.onInviteButtonClicked = onInviteButtonClicked;
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ onItemClicked(Function0<Unit> onItemClicked) {
        onMutation();
        this.onItemClicked = onItemClicked;
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ profession(@Nullable String profession) {
        onMutation();
        super.setProfession(profession);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ userAvatar(@Nullable String userAvatar) {
        onMutation();
        super.setUserAvatar(userAvatar);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ userFriend(boolean userFriend) {
        onMutation();
        super.setUserFriend(userFriend);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ onBind(OnModelBoundListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener) {
        // Setting or clearing a listener counts as a mutation, just like changing a display field.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ onUnbind(OnModelUnboundListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<EventInviteUserItemHolder_, EventInviteUserItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePostBind(final EventInviteUserItemHolder.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener receives this model, so it can read the row's fields through the
            // accessor methods.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The check runs after the listener, so a listener that changes the model during bind is
        // reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, final EventInviteUserItemHolder.Holder object,
            int position) {
        // Only validates here; it catches changes made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EventInviteUserItemHolder_ reset() {
        // Clears the listeners first, then the display fields and callbacks, so a reused instance
        // carries no state from its previous row.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setUserAvatar(null);
        super.setDisplayName(null);
        super.setProfession(null);
        super.setInviteStatus(null);
        super.setUserFriend(false);
        onItemClicked = null;
        onInviteButtonClicked = null;
        // The parent's reset runs last, after every field of this class has been cleared.
        super.reset();
        return this;
    }

    @Override
    public void unbind(EventInviteUserItemHolder.Holder object) {
        // The unbound listener sees the holder only after the parent has finished unbinding it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EventInviteUserItemHolder_ hide() {
        // hide, show, id, layout and spanSizeOverride only delegate to the parent and return this
        // typed as EventInviteUserItemHolder_, so a chain of calls can still reach the row setters
        // afterwards.
        super.hide();
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EventInviteUserItemHolder_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable
    public String userAvatar() {
        // The accessors read the parent's getters without calling onMutation, so they can be used
        // after the model has been added.
        return super.getUserAvatar();
    }

    @Nullable
    public String displayName() {
        return super.getDisplayName();
    }

    @Nullable
    public String profession() {
        return super.getProfession();
    }

    @NotNull
    public EventInviteUserModel.InviteStatus inviteStatus() {
        return super.getInviteStatus();
    }

    public boolean userFriend() {
        return super.getUserFriend();
    }

    /**
     * Returns the stored callback as it is; it is null when none was set or after reset.
     */
    public Function0<Unit> onItemClicked() {
        return onItemClicked;
    }

    public Function0<Unit> onInviteButtonClicked() {
        return onInviteButtonClicked;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EventInviteUserItemHolder.Holder object) {
        // The registered listener runs before the parent's handling, with the model, the holder
        // and the state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EventInviteUserItemHolder.Holder object) {
        // Same order as for visibility state: the listener first, then the parent with the same
        // four measurements.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}

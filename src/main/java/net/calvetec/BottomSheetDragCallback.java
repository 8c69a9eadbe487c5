package net.calvetec;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * ViewDragHelper callback for a BottomSheetBehavior; it reads and drives the behavior's offset
 * fields directly.
 */
public class BottomSheetDragCallback extends DragCallbackBase {
    final BottomSheetBehavior behavior;


    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public int clampViewPositionHorizontal(View sheetView, int leftPosition, int xOffset) {
        // Returning the current left keeps the sheet from moving sideways.
        return sheetView.getLeft();
    }

    @Override
    public int clampViewPositionVertical(View sheetView, int yPosition, int yOffset) {
        // The top stays between mMinOffset and mMaxOffset, or down to mParentHeight when hideable
        // so the sheet can leave the screen.
        return MathUtils.clamp(yPosition, behavior.mMinOffset, behavior.mHideable ? behavior.mParentHeight : behavior.mMaxOffset);
    }

    @Override
    public int getViewVerticalDragRange(View sheetView) {
        return behavior.mHideable ? behavior.mParentHeight - behavior.mMinOffset : behavior.mMaxOffset - behavior.mMinOffset;
    }


    @Override
    public void onViewDragStateChanged(int dragState) {
        // Only drag state 1 is forwarded to the behavior.
        if(dragState == 1) {
            behavior.y(1);
        }
    }

    @Override
    public void onViewPositionChanged(View sheetView, int leftPosition, int yPosition, int xOffset, int yOffset) {
        behavior.h(yPosition);
    }

    @Override
    public void onViewReleased(View sheetView, float xVel, float yVel) {
        int targetPosition;
        int targetState;
        int initialTop;

        // A negative yVel is an upward fling, which always settles at mMinOffset.
        if(yVel < 0.0F) {
            targetPosition = behavior.mMinOffset;
            targetState = 3;
        } else if(behavior.mHideable && behavior.shouldHide(sheetView, yVel)) {
            targetPosition = behavior.mParentHeight;
            targetState = 5;
        } else {
            // With no velocity the nearer offset wins; an exact tie goes to mMaxOffset.
            if(yVel == 0.0F) {
                initialTop = sheetView.getTop();
                // Snap to whichever offset is closer
                if(Math.abs(initialTop - behavior.mMinOffset) < Math.abs(initialTop - behavior.mMaxOffset)) {
                    targetPosition = behavior.mMinOffset;
                    targetState = 3;
                } else {
                    targetPosition = behavior.mMaxOffset;
                    targetState = 4;
                }
            } else {
                targetPosition = behavior.mMaxOffset;
                targetState = 4;
            }
        }

        // When d returns true, state 2 is set and SettleRunnable applies targetState later;
        // otherwise targetState is set at once.
        if(behavior.mViewDragHelper.d(sheetView.getLeft(), targetPosition)) {
            behavior.y(2);
            ViewCompat.postOnAnimation(sheetView, new SettleRunnable(behavior, sheetView, targetState));
        } else {
            behavior.y(targetState);
        }

    }

    @Override
    public boolean tryCaptureView(View sheetView, int pointerId) {
        boolean canCapture = false;

        if(behavior.mState != 1 && !behavior.mTouchingScrollingChild) {
            // In state 3, a nested child that can still scroll up keeps the gesture, so the sheet
            // is not captured.
            if(behavior.mState == 3 && behavior.mActivePointerId == pointerId) {
                View scrollingView = (View)behavior.mNestedScrollingChildRef.get();
                if(scrollingView != null && ViewCompat.canScrollVertically(scrollingView, -1)) {
                    return canCapture;
                }
            }

            // Only the behavior's own view is ever captured.
            canCapture = behavior.mViewRef != null && behavior.mViewRef.get() == sheetView;
        }

        return canCapture;
    }
}

/*
 * Click listener that, by kind, relays the click into fields of the d.b.a.a.a.a object it holds,
 * cast on each click. Kinds 3 and 2 call onClick on a stored listener with a stored view. Kind 1
 * chooses between two calls on w by the flag t. Kind 0 passes 0 or 1 to a method of s, depending
 * on its g flag.
 */
package unnamed;

import android.view.View;

public final class ViewActionClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object controller;

    public ViewActionClickListener(final int kind, final Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                // Kinds outside 0 to 3 throw NullPointerException through throw null.
                throw null;
            }
            case 3: {
                final d.b.a.a.a.a controller = (d.b.a.a.a.a)this.controller;
                // The view handed on is the controller's j_2, not the view that was clicked.
                controller.r.onClick(controller.j_2);
                return;
            }
            case 2: {
                final d.b.a.a.a.a controller = (d.b.a.a.a.a)this.controller;
                controller.q.onClick(controller.m);
                return;
            }
            case 1: {
                final d.b.a.a.a.a controller = (d.b.a.a.a.a)this.controller;
                // t selects which of w's two methods runs, and each branch returns at once.
                if (controller.t) {
                    controller.w.v();
                    return;
                }
                controller.w.u();
                return;
            }
            case 0: {
                final d.b.a.a.a.d.a helper = ((d.b.a.a.a.a)this.controller).s;
                // The argument is derived from g: 0.0F when g is true and 1.0F when it is false.
                helper.a(helper.g ? 0.0F : 1.0F);
                return;
            }
        }
    }
}

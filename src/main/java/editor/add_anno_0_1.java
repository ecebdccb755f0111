/*
 * Adds one annotation to the front of a term's annotation list and keeps the term's own structure.
 * If the annotations do not form a proper list tail, it collects the current stack-frame names and
 * hands them to report_with_failure_0_2 with const233, and no annotated term is built. The block
 * runs once as a first alternative that can exit through label l1. It then runs again as a second
 * alternative that pops the frame as a failure on each dead end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy {
    public static final add_anno_0_1 instance = new add_anno_0_1();
    /**
     * anno becomes the new first annotation. Example: a term f(x) carrying annotations {a} with
     * anno b yields f(x) carrying {b, a}.
     */
    public IStrategoTerm invoke(Context context, IStrategoTerm self, IStrategoTerm anno) {
        ITermFactory termFactory = context.getFactory();
        context.push("add_anno_0_1");
        IStrategoTerm original = self;
        {
            IStrategoTerm subject = null;
            IStrategoTerm annos = null;
            IStrategoTerm newAnnos = null;
            IStrategoTerm saved = null;
            subject = self;
            IStrategoList annotations = self.getAnnotations();
            annos = annotations;
            saved = self;
            IStrategoTerm beforeTail = self;
            // checkListTail gives null when the annotations cannot be used as a list tail. That
            // sends control into the reporting branch instead of the cons branch.
            IStrategoList tail = Term.checkListTail(annos);
            l1: {
                if (tail == null) {
                    self = beforeTail;
                    IStrategoTerm reported = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm reportSubject = null;
                    reported = self;
                    // The frame names come from the runtime primitive, and they are taken before
                    // report_with_failure_0_2 runs so that the report can include them.
                    self = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", self, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (self == null) {
                        break l1;
                    }
                    frames = self;
                    reportSubject = reported;
                    // Only whether this call returns null matters. Even on success, newAnnos stays
                    // null, so the check below leaves the block without returning.
                    self = report_with_failure_0_2.instance.invoke(context, reportSubject, editor_2.const233, frames);
                    if (self == null) {
                        break l1;
                    }
                } else {
                    self = termFactory.makeListCons(anno, tail);
                    newAnnos = self;
                }
                // Goes back to the term as it was before the annotation step. annotateTerm below
                // is applied to subject, not to any intermediate value.
                self = saved;
                if (newAnnos != null) {
                    // checkListAnnos turns the built list into the form the factory needs for
                    // annotations, and annotateTerm attaches it in place of the old annotations.
                    self = termFactory.annotateTerm(subject, Term.checkListAnnos(termFactory, newAnnos));
                    context.popOnSuccess();
                    return self;
                }
            }
        }
        // second alternative, tried when the first one fails
        self = original;
        IStrategoTerm subject = null;
        IStrategoTerm annos = null;
        IStrategoTerm newAnnos = null;
        IStrategoTerm saved = null;
        subject = self;
        IStrategoList annotations = self.getAnnotations();
        annos = annotations;
        saved = self;
        IStrategoTerm beforeTail = self;
        IStrategoList tail = Term.checkListTail(annos);
        if (tail == null) {
            self = beforeTail;
            IStrategoTerm reported = null;
            IStrategoTerm frames = null;
            IStrategoTerm reportSubject = null;
            reported = self;
            self = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", self, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (self == null) {
                context.popOnFailure();
                return null;
            }
            frames = self;
            reportSubject = reported;
            self = report_with_failure_0_2.instance.invoke(context, reportSubject, editor_2.const233, frames);
            if (self == null) {
                context.popOnFailure();
                return null;
            }
        } else {
            self = termFactory.makeListCons(anno, tail);
            newAnnos = self;
        }
        self = saved;
        // When the reporting branch ran, no new annotation list exists, so the strategy fails here
        // even if reporting succeeded.
        if (newAnnos == null) {
            context.popOnFailure();
            return null;
        }
        self = termFactory.annotateTerm(subject, Term.checkListAnnos(termFactory, newAnnos));
        context.popOnSuccess();
        return self;
    }

}

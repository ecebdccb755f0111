package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("attributeAnnotations2m3_0_0");
    
    IStrategoTerm otherwise = term;
    
    // A list of annotations is translated element by element and flattened
    term = filter_1_0.instance.invoke(context, term, instance);
    // Falls back to single-annotation matching when filter fails (for example on a non-list input)
    // or concat fails. Example: [InverseAnno(a, b), SingleParamAnno("length", 5)] filters to
    // [[Inverse(Name(a), Name(b))], [Length(5)]] and concatenates to [Inverse(Name(a), Name(b)),
    // Length(5)].
    if(term == null || (term = concat_0_0.instance.invoke(context, term)) == null) {
      term = otherwise;
      IStrategoTerm anno = term;
      // Non-application terms get a null constructor, match no branch and reach the failure at the
      // end.
      IStrategoConstructor cons = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
      
      if(cons == editor_2._consSimpleAnno_1) {
        IStrategoTerm annoName = term.getSubterm(0);
        // Term type 5 is a string; "unique" and "id" both map to the same constant, constCons35.
        if(annoName.getTermType() == 5 && "unique".equals(((IStrategoString) annoName).stringValue())) {
          term = editor_2.constCons35;
          context.popOnSuccess();
          return term;
        }
        // Restores the annotation so that the next check sees the original term.
        term = anno;
      }
      
      if(cons == editor_2._consSimpleAnno_1) {
        IStrategoTerm annoName = term.getSubterm(0);
        if(annoName.getTermType() == 5 && "id".equals(((IStrategoString) annoName).stringValue())) {
          term = editor_2.constCons35;
          context.popOnSuccess();
          return term;
        }
        term = anno;
      }
      
      // An inverse annotation becomes a one-element list holding Inverse over both operands, each
      // wrapped in Name.
      if(cons == editor_2._consInverseAnno_2) {
        IStrategoTerm n = null;
        IStrategoTerm n2 = null;
        n = term.getSubterm(0);
        n2 = term.getSubterm(1);
        
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{
          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{n}), 
          termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{n2})}), 
          (IStrategoList) editor_2.constNil0);
      } else {
        if(cons == editor_2._consSingleParamAnno_2) {
          IStrategoTerm length = null;
          IStrategoTerm annoName = term.getSubterm(0);
          // Only "length" and "index" are accepted as parameterised names; each keeps its
          // parameter inside a one-element list.
          if(annoName.getTermType() == 5 && "length".equals(((IStrategoString) annoName).stringValue())) {
            length = term.getSubterm(1);
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{length}), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
          term = anno;
        }
        
        if(cons == editor_2._consSingleParamAnno_2) {
          IStrategoTerm index = null;
          IStrategoTerm annoName = term.getSubterm(0);
          if(annoName.getTermType() == 5 && "index".equals(((IStrategoString) annoName).stringValue())) {
            index = term.getSubterm(1);
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{index}), (IStrategoList) editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
          term = anno;
        }
        
        if(cons == editor_2._consIndexAnno_1) {
          IStrategoTerm l = null;
          l = term.getSubterm(0);
          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{l}), (IStrategoList) editor_2.constNil0);
        } else if(cons == editor_2._consIndexAnno_0) {
          term = editor_2.constCons36;
        } else {
          // Anything else fails here, including a SingleParamAnno with another name and a
          // SimpleAnno other than "unique" or "id".
          if(cons != editor_2._consCollationAnno_1) {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm l = null;
          l = term.getSubterm(0);
          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[]{l}), (IStrategoList) editor_2.constNil0);
        }
      }
    }
    
    // Reached by the list path and by the InverseAnno, IndexAnno and CollationAnno branches, which
    // build their result without returning early.
    context.popOnSuccess();
    return term;
  }
  
}

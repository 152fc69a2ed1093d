/*
 * Wraps a repository and a request as a no-argument function whose kind decides which paging
 * source it asks the repository to build on each invoke.
 */
package unnamed;

import com.obdavex.mva.authors.data.model.AuthorDetailsRequest;
import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class AuthorDetailsLambda implements Function0 {
   public final AuthorsRepositoryImpl repository;
   public final AuthorDetailsRequest request;
   /**
    * Kind 0 builds the programs paging source; any other value builds the meditations one.
    */
   public final int kind;

   public AuthorDetailsLambda(AuthorsRepositoryImpl repository, AuthorDetailsRequest request, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      // invoke stores nothing, so every call goes back to the repository's static factory method.
      Object result;
      switch (this.kind) {
         case 0:
            result = AuthorsRepositoryImpl.createProgramsPagingSource(this.repository, this.request);
            break;
         default:
            result = AuthorsRepositoryImpl.createMeditationsPagingSource(this.repository, this.request);
      }

      return result;
   }
}

package unnamed

typealias Post2 = retrofit2.http.POST
